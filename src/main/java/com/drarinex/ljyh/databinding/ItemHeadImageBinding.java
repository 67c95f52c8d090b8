/*
 * Gives typed access to the item_head_image layout, a RelativeLayout root with a required
 * ImageView and a LinearLayoutCompat. Either inflate overload creates the tree and hands its root
 * to bind, which looks both children up by id and builds the binding only if both are found.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class ItemHeadImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as LinearLayoutCompat, so the ll_image view found in bind must be of that class or a
   * subclass for its assignment to succeed.
   */
  @NonNull
  public final LinearLayoutCompat llImage;

  private ItemHeadImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayoutCompat llImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llImage = llImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item root is returned with parent used only for layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_head_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadImageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left on that view's id; iv_image is tried first, then
    // ll_image.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayoutCompat llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      return new ItemHeadImageBinding((RelativeLayout) rootView, ivImage, llImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
