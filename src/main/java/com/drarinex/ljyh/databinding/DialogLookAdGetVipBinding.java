/*
 * Binds the dialog_look_ad_get_vip layout, a CardView root holding a LinearLayout lin_look_ad and
 * the TextViews tv_back and tv_look_number, each exposed as a final field. inflate builds the
 * views and calls bind, which looks up the three children in that order and returns a binding only
 * if all are present. The first one missing stops the lookups and is named by resource in a
 * NullPointerException.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class DialogLookAdGetVipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout linLookAd;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvLookNumber;

  private DialogLookAdGetVipBinding(@NonNull CardView rootView, @NonNull LinearLayout linLookAd,
      @NonNull TextView tvBack, @NonNull TextView tvLookNumber) {
    this.rootView = rootView;
    this.linLookAd = linLookAd;
    this.tvBack = tvBack;
    this.tvLookNumber = tvLookNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLookAdGetVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLookAdGetVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters here; attaching is done by addView
    // below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_look_ad_get_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLookAdGetVipBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break it identifies the missing child; e.g. with
    // lin_look_ad and tv_back present but tv_look_number absent, id is R.id.tv_look_number at the
    // throw.
    missingId: {
      id = R.id.lin_look_ad;
      // findChildViewById is generic, so the result is cast to LinearLayout at this assignment; a
      // lin_look_ad view of another type throws ClassCastException here rather than breaking.
      LinearLayout linLookAd = ViewBindings.findChildViewById(rootView, id);
      if (linLookAd == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_look_number;
      TextView tvLookNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNumber == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise this cast throws ClassCastException.
      return new DialogLookAdGetVipBinding((CardView) rootView, linLookAd, tvBack, tvLookNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
