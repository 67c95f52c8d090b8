/*
 * Binds the activity_change_bind_alipay layout: three EditTexts (et_account, et_code, et_name) and
 * three TextViews (tv_get_code, tv_old_mobile, tv_submit) under a LinearLayout root. inflate
 * creates the tree from the layout resource and delegates to bind. bind checks the six ids in a
 * fixed order and either builds the binding or reports the first absent id.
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

public final class ActivityChangeBindAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvOldMobile;

  @NonNull
  public final TextView tvSubmit;

  private ActivityChangeBindAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccount, @NonNull EditText etCode, @NonNull EditText etName,
      @NonNull TextView tvGetCode, @NonNull TextView tvOldMobile, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etName = etName;
    this.tvGetCode = tvGetCode;
    this.tvOldMobile = tvOldMobile;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. bind needs that root, since it
    // searches its descendants and casts it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_change_bind_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBindAlipayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each of the six checks is followed by a break on null, and control reaches the constructor
    // call only when all pass. If et_name alone is absent, et_account and et_code succeed first
    // and the message names et_name.
    missingId: {
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      // et_code and tv_get_code are also used by the bind-alipay layout. This is harmless because
      // each lookup searches only this binding's own root.
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_old_mobile;
      TextView tvOldMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvOldMobile == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This cast is the only check on the root's type; each child was already typed by its
      // assignment.
      return new ActivityChangeBindAlipayBinding((LinearLayout) rootView, etAccount, etCode, etName,
          tvGetCode, tvOldMobile, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
