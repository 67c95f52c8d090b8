/*
 * Gives typed access to the item_wp_1_1 layout: a ConstraintLayout root with a ShapeableImageView
 * and a nested number badge bound through MaskWpNumBinding. Inflation goes through bind. bind
 * resolves cv_num, then iv_image, and throws with the resource name of the first view it cannot
 * find.
 */
package com.drarinex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.drarinex.common.R;

public final class ItemWp11Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaskWpNumBinding cvNum;

  @NonNull
  public final ShapeableImageView ivImage;

  private ItemWp11Binding(@NonNull ConstraintLayout rootView, @NonNull MaskWpNumBinding cvNum,
      @NonNull ShapeableImageView ivImage) {
    this.rootView = rootView;
    this.cvNum = cvNum;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWp11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWp11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wp_1_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWp11Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cv_num;
      View cvNum = ViewBindings.findChildViewById(rootView, id);
      if (cvNum == null) {
        break missingId;
      }
      MaskWpNumBinding binding_cvNum = MaskWpNumBinding.bind(cvNum);

      id = R.id.iv_image;
      // findChildViewById takes its type from this assignment. If the view with this id is not a
      // ShapeableImageView, the result is a ClassCastException here rather than the missing-view
      // error.
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // cv_num is checked first, so when both children are missing the message names cv_num. The
      // root is cast to ConstraintLayout only after both lookups succeed.
      return new ItemWp11Binding((ConstraintLayout) rootView, binding_cvNum, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
