/*
 * Holds typed references to a LinearLayout-rooted layout with a RoundOvalImageView, a
 * ShapeableImageView, an inner LinearLayout and two TextViews. There are two ways in: inflate
 * builds the tree and hands it to bind, or a caller passes a ready tree to bind. The private
 * constructor runs only after all five children are found, so every public field is non-null.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.drarinex.common.widget.roundview.RoundOvalImageView;
import com.drarinex.ljyh.R;

public final class ItemZjItemBinding implements ViewBinding {
  /**
   * The outer LinearLayout, separate from the linUserInfo child even though both are
   * LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundOvalImageView ivHead;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final LinearLayout linUserInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserInfo;

  private ItemZjItemBinding(@NonNull LinearLayout rootView, @NonNull RoundOvalImageView ivHead,
      @NonNull ShapeableImageView ivImage, @NonNull LinearLayout linUserInfo,
      @NonNull TextView tvName, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.linUserInfo = linUserInfo;
    this.tvName = tvName;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZjItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZjItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_zj_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZjItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Searches run iv_head, iv_image, lin_user_info, tv_name, tv_user_info; if only iv_image is
    // missing, the second break fires and id names iv_image.
    missingId: {
      id = R.id.iv_head;
      RoundOvalImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lin_user_info;
      LinearLayout linUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (linUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other type throws ClassCastException.
      return new ItemZjItemBinding((LinearLayout) rootView, ivHead, ivImage, linUserInfo, tvName,
          tvUserInfo);
    }
    // Resolved only on failure, so a successful bind never calls into Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
