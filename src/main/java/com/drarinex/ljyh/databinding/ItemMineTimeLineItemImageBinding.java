/*
 * Wraps the item_mine_time_line_item_image layout, a RelativeLayout root with a ShapeableImageView
 * and a second ImageView, behind typed fields. inflate creates the tree and delegates to bind.
 * bind finds both children by id and returns a holder only when both exist.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.drarinex.ljyh.R;

public final class ItemMineTimeLineItemImageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ShapeableImageView ivImage;

  public final ImageView ivVideo;

  private ItemMineTimeLineItemImageBinding(RelativeLayout rootView, ShapeableImageView ivImage,
      ImageView ivVideo) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivVideo = ivVideo;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMineTimeLineItemImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMineTimeLineItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops the inflater from attaching. The explicit addView below then adds the
    // root to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_time_line_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMineTimeLineItemImageBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_image;
      // iv_image is checked before iv_video, so when both are missing the exception names
      // iv_image. A child with this id that is not a ShapeableImageView fails the assignment with
      // ClassCastException.
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      return new ItemMineTimeLineItemImageBinding((RelativeLayout) rootView, ivImage, ivVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
