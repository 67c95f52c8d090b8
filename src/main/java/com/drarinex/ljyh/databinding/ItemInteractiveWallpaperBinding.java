/*
 * Binds the item_interactive_wallpaper layout, whose root is an ItemInteractiveWallpaperView, to
 * fields for four ImageViews and a ProgressBar. inflate produces the tree and passes it to bind.
 * bind casts the root, then looks up the five children by id in a fixed order and returns a holder
 * only when all are found; otherwise it throws naming the first absent id. The root is held twice,
 * as rootView behind getRoot and as the public itemRoot.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;
import com.drarinex.ljyh.widget.ItemInteractiveWallpaperView;

public final class ItemInteractiveWallpaperBinding implements ViewBinding {
  private final ItemInteractiveWallpaperView rootView;

  /**
   * Refers to the same object as rootView, since bind passes the one cast root for both.
   */
  public final ItemInteractiveWallpaperView itemRoot;

  public final ImageView ivBottomLook;

  public final ImageView ivDesktop;

  public final ImageView ivLockScreen;

  public final ImageView ivTopLook;

  public final ProgressBar showWallpaperItemLoading;

  private ItemInteractiveWallpaperBinding(ItemInteractiveWallpaperView rootView,
      ItemInteractiveWallpaperView itemRoot, ImageView ivBottomLook, ImageView ivDesktop,
      ImageView ivLockScreen, ImageView ivTopLook, ProgressBar showWallpaperItemLoading) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivBottomLook = ivBottomLook;
    this.ivDesktop = ivDesktop;
    this.ivLockScreen = ivLockScreen;
    this.ivTopLook = ivTopLook;
    this.showWallpaperItemLoading = showWallpaperItemLoading;
  }

  @Override
  public ItemInteractiveWallpaperView getRoot() {
    return rootView;
  }

  public static ItemInteractiveWallpaperBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInteractiveWallpaperBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interactive_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInteractiveWallpaperBinding bind(View rootView) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // rather than the missing-view error.
    ItemInteractiveWallpaperView itemRoot = (ItemInteractiveWallpaperView) rootView;

    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups go iv_bottom_look, iv_desktop, iv_lock_screen, iv_top_look, then
      // show_wallpaper_item_loading. The id variable keeps the last one tried, which is the one
      // the error below reports.
      id = R.id.iv_bottom_look;
      ImageView ivBottomLook = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLook == null) {
        break missingId;
      }

      id = R.id.iv_desktop;
      ImageView ivDesktop = ViewBindings.findChildViewById(rootView, id);
      if (ivDesktop == null) {
        break missingId;
      }

      id = R.id.iv_lock_screen;
      ImageView ivLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivLockScreen == null) {
        break missingId;
      }

      id = R.id.iv_top_look;
      ImageView ivTopLook = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLook == null) {
        break missingId;
      }

      id = R.id.show_wallpaper_item_loading;
      ProgressBar showWallpaperItemLoading = ViewBindings.findChildViewById(rootView, id);
      if (showWallpaperItemLoading == null) {
        break missingId;
      }

      return new ItemInteractiveWallpaperBinding((ItemInteractiveWallpaperView) rootView, itemRoot,
          ivBottomLook, ivDesktop, ivLockScreen, ivTopLook, showWallpaperItemLoading);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies which layout child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
