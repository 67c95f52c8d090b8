/*
 * Builds the view binding for the wallet layout: inflate creates the view tree and hands its root
 * to bind, which finds the seven required children by ID and stores them in final fields. A
 * binding exists only if every lookup succeeded; otherwise bind throws, naming the first missing
 * ID.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

/**
 * Views of R.layout.ac_wallet: coin and cash balances with top-up and withdraw, and the wallet
 * menu rows.
 */
public final class AcWalletBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout; a root of any other type fails that cast with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linAlipayManager;

  @NonNull
  public final LinearLayout linExitMoney;

  @NonNull
  public final LinearLayout linQuest;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTopon;

  @NonNull
  public final TextView tvTubi;

  private AcWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linAlipayManager,
      @NonNull LinearLayout linExitMoney, @NonNull LinearLayout linQuest,
      @NonNull TextView tvGetMoney, @NonNull TextView tvMoney, @NonNull TextView tvTopon,
      @NonNull TextView tvTubi) {
    this.rootView = rootView;
    this.linAlipayManager = linAlipayManager;
    this.linExitMoney = linExitMoney;
    this.linQuest = linQuest;
    this.tvGetMoney = tvGetMoney;
    this.tvMoney = tvMoney;
    this.tvTopon = tvTopon;
    this.tvTubi = tvTubi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view unattached; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. addView below performs the attach, so
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.ac_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWalletBinding bind(@NonNull View rootView) {
    // Written before each lookup, so it holds the ID that failed when the block is left.
    int id;
    missingId: {
      // Lookups run in field order starting with lin_alipay_manager, and the block is abandoned at
      // the first null result.
      id = R.id.lin_alipay_manager;
      LinearLayout linAlipayManager = ViewBindings.findChildViewById(rootView, id);
      if (linAlipayManager == null) {
        break missingId;
      }

      id = R.id.lin_exit_money;
      LinearLayout linExitMoney = ViewBindings.findChildViewById(rootView, id);
      if (linExitMoney == null) {
        break missingId;
      }

      id = R.id.lin_quest;
      LinearLayout linQuest = ViewBindings.findChildViewById(rootView, id);
      if (linQuest == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      TextView tvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_topon;
      TextView tvTopon = ViewBindings.findChildViewById(rootView, id);
      if (tvTopon == null) {
        break missingId;
      }

      id = R.id.tv_tubi;
      TextView tvTubi = ViewBindings.findChildViewById(rootView, id);
      if (tvTubi == null) {
        break missingId;
      }

      return new AcWalletBinding((LinearLayout) rootView, linAlipayManager, linExitMoney, linQuest,
          tvGetMoney, tvMoney, tvTopon, tvTubi);
    }
    // getResourceName turns the stored integer ID into its package, type and entry name, so the
    // exception text shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
