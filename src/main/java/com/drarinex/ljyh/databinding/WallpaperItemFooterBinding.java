/*
 * Binds the wallpaper_item_footer layout, whose root is itself the single exposed view. bind does
 * no id lookups and stores the root twice, once as rootView and once as wallpaperItemFooterLl.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarinex.ljyh.R;

public final class WallpaperItemFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wallpaperItemFooterLl;

  private WallpaperItemFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wallpaperItemFooterLl) {
    this.rootView = rootView;
    this.wallpaperItemFooterLl = wallpaperItemFooterLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, when requested, happens through addView below, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.wallpaper_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperItemFooterBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is the parameter name. This is
    // the only failure path besides the cast, since there is no missing-id check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // wallpaperItemFooterLl and rootView are the same object, so changes through either field
    // affect one view; a root that is not a LinearLayout throws ClassCastException here.
    LinearLayout wallpaperItemFooterLl = (LinearLayout) rootView;

    return new WallpaperItemFooterBinding((LinearLayout) rootView, wallpaperItemFooterLl);
  }
}
