/*
 * Exposes the item_moments_bg_class layout through fields for a plain View under cvBg, two
 * ImageViews and a TextView, all under a ConstraintLayout root. inflate creates the views and
 * passes the root to bind. bind resolves each child by id in turn and builds the holder only if
 * none is missing; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class ItemMomentsBgClassBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get the base View API for it and must cast to reach anything
   * more specific.
   */
  public final View cvBg;

  public final ImageView ivIconVideo;

  public final ImageView ivImage;

  public final TextView tvClassName;

  private ItemMomentsBgClassBinding(ConstraintLayout rootView, View cvBg, ImageView ivIconVideo,
      ImageView ivImage, TextView tvClassName) {
    this.rootView = rootView;
    this.cvBg = cvBg;
    this.ivIconVideo = ivIconVideo;
    this.ivImage = ivImage;
    this.tvClassName = tvClassName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMomentsBgClassBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMomentsBgClassBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moments_bg_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMomentsBgClassBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_bg;
      // Checks run in the order cv_bg, iv_icon_video, iv_image, tv_class_name. The id variable is
      // reassigned before each lookup, so the name reported below matches the lookup that came
      // back null.
      View cvBg = ViewBindings.findChildViewById(rootView, id);
      if (cvBg == null) {
        break missingId;
      }

      id = R.id.iv_icon_video;
      ImageView ivIconVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconVideo == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      return new ItemMomentsBgClassBinding((ConstraintLayout) rootView, cvBg, ivIconVideo, ivImage,
          tvClassName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
