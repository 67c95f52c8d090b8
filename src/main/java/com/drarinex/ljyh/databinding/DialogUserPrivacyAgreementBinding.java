/*
 * Binds the dialog_user_privacy_agreement layout, a CardView root holding eight TextViews: iv_bg,
 * tv_1, tv_2, tv_agree, tv_agreement_2, tv_agreement_3, tv_agreement_4 and tv_exit, each exposed
 * as a final field. inflate builds the view tree and passes it to bind, which looks the eight ids
 * up in that order. The binding is created only if all eight are present; the first missing one
 * stops further lookups and is reported by resource name in a NullPointerException.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class DialogUserPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ivBg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreement2;

  @NonNull
  public final TextView tvAgreement3;

  @NonNull
  public final TextView tvAgreement4;

  @NonNull
  public final TextView tvExit;

  private DialogUserPrivacyAgreementBinding(@NonNull CardView rootView, @NonNull TextView ivBg,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvAgree,
      @NonNull TextView tvAgreement2, @NonNull TextView tvAgreement3, @NonNull TextView tvAgreement4,
      @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAgree = tvAgree;
    this.tvAgreement2 = tvAgreement2;
    this.tvAgreement3 = tvAgreement3;
    this.tvAgreement4 = tvAgreement4;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout parameters, never for attaching; addView below
    // does that, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPrivacyAgreementBinding bind(@NonNull View rootView) {
    int id;
    // id holds whichever id is being looked up, so a break leaves it at the child that returned
    // null; e.g. if the first five ids resolve but tv_agreement_3 does not, id is
    // R.id.tv_agreement_3 and tv_agreement_4 and tv_exit are skipped.
    missingId: {
      id = R.id.iv_bg;
      // The generic lookup result is cast to TextView at this assignment, so the view with id
      // iv_bg must be a TextView or binding throws ClassCastException.
      TextView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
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

      // tv_exit is the last lookup; reaching the constructor below means all eight children were
      // found.
      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // The root itself must be a CardView or this cast throws ClassCastException.
      return new DialogUserPrivacyAgreementBinding((CardView) rootView, ivBg, tv1, tv2, tvAgree,
          tvAgreement2, tvAgreement3, tvAgreement4, tvExit);
    }
    // getResourceName turns the numeric id left by the break into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
