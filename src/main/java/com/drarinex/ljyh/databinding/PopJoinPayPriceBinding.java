/*
 * Binds a layout holding an EditText, a close image and three text views inside a LinearLayout
 * root. The inflate overloads build the view tree from pop_join_pay_price and hand it to bind.
 * bind checks five ids in turn and only then calls the private constructor, so a binding exists
 * only when all five children are present.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class PopJoinPayPriceBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and never reassigned; since only bind reaches the constructor, it
   * is non-null for any instance.
   */
  public final EditText etInputPrice;

  public final ImageView ivClose;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tvSubmit;

  private PopJoinPayPriceBinding(LinearLayout rootView, EditText etInputPrice, ImageView ivClose,
      TextView tv1, TextView tv2, TextView tvSubmit) {
    this.rootView = rootView;
    this.etInputPrice = etInputPrice;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopJoinPayPriceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; addView is called only when attachToParent is true, and
   * that case requires a non-null parent.
   */
  public static PopJoinPayPriceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_join_pay_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopJoinPayPriceBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_input_price;
      EditText etInputPrice = ViewBindings.findChildViewById(rootView, id);
      if (etInputPrice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new PopJoinPayPriceBinding((LinearLayout) rootView, etInputPrice, ivClose, tv1, tv2,
          tvSubmit);
    }
    // Reached only by a break. getResourceName expands the failed id into its full package:id form
    // for the message; for example, when tv2 alone is missing, it yields a name ending in id/tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
