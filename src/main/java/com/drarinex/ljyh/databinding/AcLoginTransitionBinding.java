/*
 * Binds the ac_login_transition layout. Inflate builds the views, and bind checks ten required
 * descendants in turn, stopping at the first one it cannot find. Found views are passed to the
 * private constructor, which stores them, with the ConstraintLayout root, in final public fields.
 * Callers get either a complete binding or a NullPointerException that names the absent id.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class AcLoginTransitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a widget of any class carrying the center id satisfies the lookup.
   */
  @NonNull
  public final View center;

  @NonNull
  public final CheckBox ckAgreement;

  @NonNull
  public final FrameLayout flPhoneLogin;

  /**
   * Declared as LinearLayout despite the fl prefix. The lookup assigns to this type, so the layout
   * must use a LinearLayout for this id or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flQqLogin;

  /**
   * Also a LinearLayout, unlike flPhoneLogin, which is a FrameLayout.
   */
  @NonNull
  public final LinearLayout flWxLogin;

  @NonNull
  public final TextView tvAgreement1;

  @NonNull
  public final TextView tvAgreement2;

  @NonNull
  public final TextView tvAgreement3;

  @NonNull
  public final TextView tvAgreement4;

  @NonNull
  public final TextView tvTitle;

  private AcLoginTransitionBinding(@NonNull ConstraintLayout rootView, @NonNull View center,
      @NonNull CheckBox ckAgreement, @NonNull FrameLayout flPhoneLogin,
      @NonNull LinearLayout flQqLogin, @NonNull LinearLayout flWxLogin,
      @NonNull TextView tvAgreement1, @NonNull TextView tvAgreement2,
      @NonNull TextView tvAgreement3, @NonNull TextView tvAgreement4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.center = center;
    this.ckAgreement = ckAgreement;
    this.flPhoneLogin = flPhoneLogin;
    this.flQqLogin = flQqLogin;
    this.flWxLogin = flWxLogin;
    this.tvAgreement1 = tvAgreement1;
    this.tvAgreement2 = tvAgreement2;
    this.tvAgreement3 = tvAgreement3;
    this.tvAgreement4 = tvAgreement4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLoginTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLoginTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. Only the explicit addView attaches it, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_login_transition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLoginTransitionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow the field order: center, ck_agreement, the three login containers, the four
    // agreement texts, then tv_title. If only tv_agreement_3 is missing, the seven lookups before
    // it succeed, id ends as R.id.tv_agreement_3, and the last two are skipped.
    missingId: {
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.ck_agreement;
      CheckBox ckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ckAgreement == null) {
        break missingId;
      }

      id = R.id.fl_phone_login;
      FrameLayout flPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (flPhoneLogin == null) {
        break missingId;
      }

      id = R.id.fl_qq_login;
      LinearLayout flQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (flQqLogin == null) {
        break missingId;
      }

      id = R.id.fl_wx_login;
      LinearLayout flWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (flWxLogin == null) {
        break missingId;
      }

      id = R.id.tv_agreement_1;
      TextView tvAgreement1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement1 == null) {
        break missingId;
      }

      id = R.id.tv_agreement_2;
      TextView tvAgreement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement2 == null) {
        break missingId;
      }

      id = R.id.tv_agreement_3;
      TextView tvAgreement3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement3 == null) {
        break missingId;
      }

      id = R.id.tv_agreement_4;
      TextView tvAgreement4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast still throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new AcLoginTransitionBinding((ConstraintLayout) rootView, center, ckAgreement,
          flPhoneLogin, flQqLogin, flWxLogin, tvAgreement1, tvAgreement2, tvAgreement3,
          tvAgreement4, tvTitle);
    }
    // Resolves the id recorded at the failed lookup into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
