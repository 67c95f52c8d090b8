/*
 * Binds the activity_tixian layout: a LinearLayout root with one EditText (et_input_num), two
 * LinearLayouts (lin_alipay_account, lin_input) and six TextViews. Callers get an instance through
 * either inflate overload, which builds the tree from R.layout.activity_tixian, or by calling bind
 * on an existing tree. bind checks all nine ids in a fixed order. Only a fully resolved set of
 * views yields a binding; the first unresolved id ends in a NullPointerException naming it.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class ActivityTixianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputNum;

  @NonNull
  public final LinearLayout linAlipayAccount;

  @NonNull
  public final LinearLayout linInput;

  @NonNull
  public final TextView tvAlipayAccount;

  @NonNull
  public final TextView tvChangeBind;

  @NonNull
  public final TextView tvStartBind;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUnbind;

  @NonNull
  public final TextView tvWithdrawAble;

  /**
   * Six of the ten parameters are TextView, so the compiler cannot catch a swapped argument. bind
   * passes them in the same order the fields are declared.
   */
  private ActivityTixianBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputNum,
      @NonNull LinearLayout linAlipayAccount, @NonNull LinearLayout linInput,
      @NonNull TextView tvAlipayAccount, @NonNull TextView tvChangeBind,
      @NonNull TextView tvStartBind, @NonNull TextView tvSubmit, @NonNull TextView tvUnbind,
      @NonNull TextView tvWithdrawAble) {
    this.rootView = rootView;
    this.etInputNum = etInputNum;
    this.linAlipayAccount = linAlipayAccount;
    this.linInput = linInput;
    this.tvAlipayAccount = tvAlipayAccount;
    this.tvChangeBind = tvChangeBind;
    this.tvStartBind = tvStartBind;
    this.tvSubmit = tvSubmit;
    this.tvUnbind = tvUnbind;
    this.tvWithdrawAble = tvWithdrawAble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not applied by any container.
    // Use the three-argument form to inflate against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tixian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTixianBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each of the nine checks breaks on null. For example, if tv_unbind and tv_withdrawAble are
    // both absent, the seven earlier lookups succeed and tv_unbind is reported because it comes
    // first.
    missingId: {
      id = R.id.et_input_num;
      EditText etInputNum = ViewBindings.findChildViewById(rootView, id);
      if (etInputNum == null) {
        break missingId;
      }

      id = R.id.lin_alipay_account;
      LinearLayout linAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (linAlipayAccount == null) {
        break missingId;
      }

      id = R.id.lin_input;
      LinearLayout linInput = ViewBindings.findChildViewById(rootView, id);
      if (linInput == null) {
        break missingId;
      }

      id = R.id.tv_alipay_account;
      TextView tvAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayAccount == null) {
        break missingId;
      }

      id = R.id.tv_change_bind;
      TextView tvChangeBind = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBind == null) {
        break missingId;
      }

      id = R.id.tv_start_bind;
      TextView tvStartBind = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBind == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      // The id keeps its mixed-case spelling, tv_withdrawAble, while the field is tvWithdrawAble.
      // Renaming the id in the layout requires changing this reference.
      id = R.id.tv_withdrawAble;
      TextView tvWithdrawAble = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAble == null) {
        break missingId;
      }

      return new ActivityTixianBinding((LinearLayout) rootView, etInputNum, linAlipayAccount,
          linInput, tvAlipayAccount, tvChangeBind, tvStartBind, tvSubmit, tvUnbind, tvWithdrawAble);
    }
    // This point is reached only through a break, so id holds the failed lookup's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
