/*
 * Binds a layout with a close image, two LinearLayout join rows and five text views under a
 * LinearLayout root. The inflate overloads create the view tree and pass it to bind, which
 * resolves the eight children one after another. The private constructor is reached only from
 * bind, so the stored fields hold the views found there and are never null. Callers keep the
 * binding and read children through its public final fields and the root through getRoot.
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

public final class PopChooseUnlockZjTypeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivClose;

  public final LinearLayout linAdJoin;

  public final LinearLayout linPayJoin;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  public final TextView tvPayCount;

  public final TextView tvProgress;

  private PopChooseUnlockZjTypeBinding(LinearLayout rootView, ImageView ivClose,
      LinearLayout linAdJoin, LinearLayout linPayJoin, TextView tv1, TextView tv2, TextView tv3,
      TextView tvPayCount, TextView tvProgress) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.linAdJoin = linAdJoin;
    this.linPayJoin = linPayJoin;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvPayCount = tvPayCount;
    this.tvProgress = tvProgress;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopChooseUnlockZjTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it. Otherwise
   * it may be null, as the one-argument overload passes.
   */
  public static PopChooseUnlockZjTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_choose_unlock_zj_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopChooseUnlockZjTypeBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when the block is left early, id names the view
    // that failed. Example: if tv_pay_count is missing, the six earlier lookups succeed, id equals
    // R.id.tv_pay_count, tv_progress is never searched, and the exception message ends in
    // id/tv_pay_count.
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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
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

      return new PopChooseUnlockZjTypeBinding((LinearLayout) rootView, ivClose, linAdJoin,
          linPayJoin, tv1, tv2, tv3, tvPayCount, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
