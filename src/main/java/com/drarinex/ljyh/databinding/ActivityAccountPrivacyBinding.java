/*
 * Binds the activity_account_privacy layout, whose root must be a LinearLayout holding an
 * account_custom RelativeLayout and an account_switch Switch. The inflate overloads produce the
 * view tree and hand it to bind, which resolves both children and returns a binding only when both
 * exist.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class ActivityAccountPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout accountCustom;

  /**
   * In bind the lookup result is cast to Switch on assignment. A view of another class under
   * account_switch therefore fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Switch accountSwitch;

  private ActivityAccountPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountCustom, @NonNull Switch accountSwitch) {
    this.rootView = rootView;
    this.accountCustom = accountCustom;
    this.accountSwitch = accountSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_privacy, parent, false);
    // Attaching happens only after inflation, and the parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Two lookups in order. If account_custom is absent, the account_switch lookup never runs and
    // the message names account_custom.
    missingId: {
      id = R.id.account_custom;
      RelativeLayout accountCustom = ViewBindings.findChildViewById(rootView, id);
      if (accountCustom == null) {
        break missingId;
      }

      id = R.id.account_switch;
      Switch accountSwitch = ViewBindings.findChildViewById(rootView, id);
      if (accountSwitch == null) {
        break missingId;
      }

      return new ActivityAccountPrivacyBinding((LinearLayout) rootView, accountCustom,
          accountSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
