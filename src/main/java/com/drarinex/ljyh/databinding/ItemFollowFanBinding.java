/*
 * Gives typed access to the item_follow_fan layout: a LinearLayout root with a RoundOvalImageView
 * and two TextViews, all required. inflate builds the tree and passes it to bind. bind resolves
 * the three children by id and only then calls the private constructor, so the public fields are
 * never null.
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

import com.drarinex.common.widget.roundview.RoundOvalImageView;
import com.drarinex.ljyh.R;

public final class ItemFollowFanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundOvalImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  private ItemFollowFanBinding(@NonNull LinearLayout rootView, @NonNull RoundOvalImageView ivHead,
      @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowFanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this item's root. Attaching, when
    // requested, happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_fan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowFanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head;
      RoundOvalImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemFollowFanBinding((LinearLayout) rootView, ivHead, tvName, tvState);
    }
    // id still holds the lookup that returned null, for example R.id.tv_state if only that view is
    // absent, and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
