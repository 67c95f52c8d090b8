/*
 * Binds a layout with a close image, two LinearLayout rows named linAlipay and linWechat, and two
 * text views under a LinearLayout root. Inflation and binding are split, so callers can either
 * inflate pop_pay_way or bind a root they already hold. Both routes end in bind, which returns an
 * instance only when all five children are found.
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

public final class PopPayWayBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivClose;

  public final LinearLayout linAlipay;

  public final LinearLayout linWechat;

  public final TextView tv1;

  public final TextView tv2;

  private PopPayWayBinding(LinearLayout rootView, ImageView ivClose, LinearLayout linAlipay,
      LinearLayout linWechat, TextView tv1, TextView tv2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.linAlipay = linAlipay;
    this.linWechat = linWechat;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * Overrides ViewBinding.getRoot with a covariant return, giving back the same LinearLayout the
   * constructor received.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopPayWayBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the returned root is detached until the caller
    // adds it to some container.
    return inflate(inflater, null, false);
  }

  public static PopPayWayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopPayWayBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run iv_close, lin_alipay, lin_wechat, tv1, tv2. If lin_wechat and tv2 are both
    // missing, only lin_wechat is reported, since the break happens at the first failure.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lin_alipay;
      LinearLayout linAlipay = ViewBindings.findChildViewById(rootView, id);
      if (linAlipay == null) {
        break missingId;
      }

      id = R.id.lin_wechat;
      LinearLayout linWechat = ViewBindings.findChildViewById(rootView, id);
      if (linWechat == null) {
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

      return new PopPayWayBinding((LinearLayout) rootView, ivClose, linAlipay, linWechat, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
