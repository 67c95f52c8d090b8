/*
 * Wraps the item_qz_member layout, a LinearLayout root with a RoundOvalImageView and three
 * TextViews, in typed fields. inflate builds the tree and delegates to bind. bind looks up
 * iv_head, tv_member_id, tv_member_name and tv_remove in that order and constructs the holder only
 * when all four are found. The first absent one is reported by resource name in a
 * NullPointerException.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.common.widget.roundview.RoundOvalImageView;
import com.drarinex.ljyh.R;

public final class ItemQzMemberBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as RoundOvalImageView, so the view with id iv_head must be that class or bind fails with
   * ClassCastException.
   */
  public final RoundOvalImageView ivHead;

  public final TextView tvMemberId;

  public final TextView tvMemberName;

  public final TextView tvRemove;

  private ItemQzMemberBinding(LinearLayout rootView, RoundOvalImageView ivHead,
      TextView tvMemberId, TextView tvMemberName, TextView tvRemove) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvMemberId = tvMemberId;
    this.tvMemberName = tvMemberName;
    this.tvRemove = tvRemove;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemQzMemberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemQzMemberBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and false, which leaves the
    // returned root unattached and without parent layout parameters.
    View root = inflater.inflate(R.layout.item_qz_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQzMemberBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_head;
      RoundOvalImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_member_id;
      TextView tvMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberId == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      return new ItemQzMemberBinding((LinearLayout) rootView, ivHead, tvMemberId, tvMemberName,
          tvRemove);
    }
    // This line is reached only by a break, so id names the lookup that failed. Resolving it to
    // its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
