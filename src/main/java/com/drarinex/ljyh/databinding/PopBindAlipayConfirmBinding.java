/*
 * Binds a layout with two EditText inputs and a submit TextView under a LinearLayout root. Callers
 * either inflate through the overloads or hand an already inflated root to bind. Both paths end in
 * bind, which resolves all three views by id and returns an instance only when each one is found.
 * Because the constructor is private and reached only from bind, the public fields are never null.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class PopBindAlipayConfirmBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etAccount;

  public final EditText etName;

  public final TextView tvSubmit;

  private PopBindAlipayConfirmBinding(LinearLayout rootView, EditText etAccount, EditText etName,
      TextView tvSubmit) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etName = etName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopBindAlipayConfirmBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // returned view stays detached.
    return inflate(inflater, null, false);
  }

  public static PopBindAlipayConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_bind_alipay_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopBindAlipayConfirmBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are tried in the order et_account, et_name, tv_submit, and id keeps the first one
    // not found. If only et_name is missing, the error names et_name and tv_submit is never looked
    // up.
    missingId: {
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new PopBindAlipayConfirmBinding((LinearLayout) rootView, etAccount, etName, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
