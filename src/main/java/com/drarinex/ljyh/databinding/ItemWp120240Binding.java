/*
 * Gives typed access to a FrameLayout-rooted layout with a RoundOvalImageView, a
 * ShapeableImageView, a LinearLayout and two TextViews. inflate produces the tree and passes it to
 * bind, which looks up all five children in declaration order and throws for the first one
 * missing. An instance therefore always carries five non-null views plus its root.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.drarinex.common.widget.roundview.RoundOvalImageView;
import com.drarinex.ljyh.R;

public final class ItemWp120240Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundOvalImageView ivHead;

  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * A container found by its own id; the TextViews are searched from rootView, not from inside
   * this view.
   */
  @NonNull
  public final LinearLayout linUserInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserInfo;

  private ItemWp120240Binding(@NonNull FrameLayout rootView, @NonNull RoundOvalImageView ivHead,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWp120240Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWp120240Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes layout params; with attachToParent false, the caller must add
    // getRoot() to a view group itself.
    View root = inflater.inflate(R.layout.item_wp_120_240, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWp120240Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // With five lookups, a layout lacking both tv_name and tv_user_info breaks out at tv_name, the
    // fourth check, and only that id reaches the message.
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

      // Throws ClassCastException if the supplied root is not a FrameLayout.
      return new ItemWp120240Binding((FrameLayout) rootView, ivHead, ivImage, linUserInfo, tvName,
          tvUserInfo);
    }
    // getResourceName turns the int id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
