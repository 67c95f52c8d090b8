/*
 * Binds a layout with a close image, two LinearLayout join rows and four text views under a
 * LinearLayout root. Its shape matches PopChooseUnlockZjTypeBinding except that tv3 is absent, so
 * the lookup sequence in bind covers seven ids instead of eight. Callers obtain an instance
 * through inflate or bind. bind either resolves every child or throws, so the public fields are
 * always populated.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class PopQzJoinChooseTypeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivClose;

  public final LinearLayout linAdJoin;

  public final LinearLayout linPayJoin;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tvPayCount;

  public final TextView tvProgress;

  private PopQzJoinChooseTypeBinding(LinearLayout rootView, ImageView ivClose,
      LinearLayout linAdJoin, LinearLayout linPayJoin, TextView tv1, TextView tv2,
      TextView tvPayCount, TextView tvProgress) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.linAdJoin = linAdJoin;
    this.linPayJoin = linPayJoin;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPayCount = tvPayCount;
    this.tvProgress = tvProgress;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params cannot be resolved against a container, so the root
   * comes back detached and without container-specific params.
   */
  public static PopQzJoinChooseTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopQzJoinChooseTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. With true, LayoutInflater
    // would return parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.pop_qz_join_choose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopQzJoinChooseTypeBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_progress, the last id, is missing, all six earlier views are found first and the error
    // names tv_progress. The reported id therefore says nothing about ids later in the list.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lin_ad_join;
      LinearLayout linAdJoin = ViewBindings.findChildViewById(rootView, id);
      if (linAdJoin == null) {
        break missingId;
      }

      id = R.id.lin_pay_join;
      LinearLayout linPayJoin = ViewBindings.findChildViewById(rootView, id);
      if (linPayJoin == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_pay_count;
      TextView tvPayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCount == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new PopQzJoinChooseTypeBinding((LinearLayout) rootView, ivClose, linAdJoin, linPayJoin,
          tv1, tv2, tvPayCount, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
