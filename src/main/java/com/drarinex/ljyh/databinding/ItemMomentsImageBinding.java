/*
 * Binds the item_moments_image layout, a RelativeLayout root with an ImageView and a LinearLayout
 * child, to typed fields. inflate produces the tree and delegates to bind. bind finds iv_image,
 * then ll_image, and returns the holder only when both are present.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class ItemMomentsImageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivImage;

  public final LinearLayout llImage;

  private ItemMomentsImageBinding(RelativeLayout rootView, ImageView ivImage,
      LinearLayout llImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llImage = llImage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMomentsImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMomentsImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_moments_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMomentsImageBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_image;
      // If iv_image was found but this lookup returns null, id already holds ll_image, so the
      // error message names ll_image.
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      return new ItemMomentsImageBinding((RelativeLayout) rootView, ivImage, llImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
