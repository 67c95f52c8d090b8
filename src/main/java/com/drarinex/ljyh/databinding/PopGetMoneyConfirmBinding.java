/*
 * Binds a layout with a code input, six numbered code text views, a timer row, a get-code row and
 * several labels under a LinearLayout root. As in the other bindings, creation goes through
 * inflate into bind. bind walks fifteen ids in a fixed order and either returns a fully populated
 * instance or throws, naming the first absent id. Each field stores a reference to the very view
 * that lives in the inflated tree. Changes made through a field therefore show directly in the
 * layout.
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

public final class PopGetMoneyConfirmBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This is the only EditText among the fields; etCode1 through etCode6 are declared as TextView,
   * so only this one is typed as editable.
   */
  public final EditText etCode;

  public final TextView etCode1;

  public final TextView etCode2;

  public final TextView etCode3;

  public final TextView etCode4;

  public final TextView etCode5;

  public final TextView etCode6;

  public final LinearLayout linGetCode;

  public final LinearLayout linTimer;

  /**
   * Declared as ImageView, so only ImageView and View methods are available through this field.
   */
  public final ImageView tvClose;

  public final TextView tvGetCode;

  public final TextView tvMobile;

  public final TextView tvMoney;

  public final TextView tvRetryGetCode;

  public final TextView tvSubmit;

  private PopGetMoneyConfirmBinding(LinearLayout rootView, EditText etCode, TextView etCode1,
      TextView etCode2, TextView etCode3, TextView etCode4, TextView etCode5, TextView etCode6,
      LinearLayout linGetCode, LinearLayout linTimer, ImageView tvClose, TextView tvGetCode,
      TextView tvMobile, TextView tvMoney, TextView tvRetryGetCode, TextView tvSubmit) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.etCode5 = etCode5;
    this.etCode6 = etCode6;
    this.linGetCode = linGetCode;
    this.linTimer = linTimer;
    this.tvClose = tvClose;
    this.tvGetCode = tvGetCode;
    this.tvMobile = tvMobile;
    this.tvMoney = tvMoney;
    this.tvRetryGetCode = tvRetryGetCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopGetMoneyConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopGetMoneyConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, it is used only to build layout params for the root. Attaching
    // happens in the next step, so the layout gets the same params whether attachToParent is true
    // or false.
    View root = inflater.inflate(R.layout.pop_get_money_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopGetMoneyConfirmBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: with et_code_4 absent, et_code and et_code_1 to et_code_3 resolve and id is set
    // to R.id.et_code_4. The break skips the remaining eleven lookups and the constructor.
    // getResourceName then turns the id into a package:id/et_code_4 style name for the
    // NullPointerException message.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_code_1;
      TextView etCode1 = ViewBindings.findChildViewById(rootView, id);
      if (etCode1 == null) {
        break missingId;
      }

      id = R.id.et_code_2;
      TextView etCode2 = ViewBindings.findChildViewById(rootView, id);
      if (etCode2 == null) {
        break missingId;
      }

      id = R.id.et_code_3;
      TextView etCode3 = ViewBindings.findChildViewById(rootView, id);
      if (etCode3 == null) {
        break missingId;
      }

      id = R.id.et_code_4;
      TextView etCode4 = ViewBindings.findChildViewById(rootView, id);
      if (etCode4 == null) {
        break missingId;
      }

      id = R.id.et_code_5;
      TextView etCode5 = ViewBindings.findChildViewById(rootView, id);
      if (etCode5 == null) {
        break missingId;
      }

      id = R.id.et_code_6;
      TextView etCode6 = ViewBindings.findChildViewById(rootView, id);
      if (etCode6 == null) {
        break missingId;
      }

      id = R.id.lin_get_code;
      LinearLayout linGetCode = ViewBindings.findChildViewById(rootView, id);
      if (linGetCode == null) {
        break missingId;
      }

      id = R.id.lin_timer;
      LinearLayout linTimer = ViewBindings.findChildViewById(rootView, id);
      if (linTimer == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_retry_get_code;
      TextView tvRetryGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryGetCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. A different root type makes
      // this line throw ClassCastException even after all fifteen lookups have passed.
      return new PopGetMoneyConfirmBinding((LinearLayout) rootView, etCode, etCode1, etCode2,
          etCode3, etCode4, etCode5, etCode6, linGetCode, linTimer, tvClose, tvGetCode, tvMobile,
          tvMoney, tvRetryGetCode, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
