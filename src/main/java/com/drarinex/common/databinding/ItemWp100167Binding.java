/*
 * Wraps the item_wp_100_167 layout, a ConstraintLayout holding an image and a nested number badge,
 * in a typed view binding. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by id, binds the badge through MaskWpNumBinding, and throws with the
 * resource name of the first child it cannot find.
 */
package com.drarinex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.common.R;

public final class ItemWp100167Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaskWpNumBinding cvNum;

  @NonNull
  public final ImageView ivImage;

  private ItemWp100167Binding(@NonNull ConstraintLayout rootView, @NonNull MaskWpNumBinding cvNum,
      @NonNull ImageView ivImage) {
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
  public static ItemWp100167Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWp100167Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards, so the returned root is
    // the layout itself while a non-null parent still supplies its layout params. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_wp_100_167, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWp100167Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cv_num;
      View cvNum = ViewBindings.findChildViewById(rootView, id);
      if (cvNum == null) {
        break missingId;
      }
      // The badge view becomes the root of its own binding, so it must be a CardView with a tv_num
      // child. Otherwise MaskWpNumBinding.bind throws, and the error names tv_num instead of
      // cv_num.
      MaskWpNumBinding binding_cvNum = MaskWpNumBinding.bind(cvNum);

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemWp100167Binding((ConstraintLayout) rootView, binding_cvNum, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
