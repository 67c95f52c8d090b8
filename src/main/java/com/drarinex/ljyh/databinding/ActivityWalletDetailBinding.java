/*
 * Binds the activity_wallet_detail layout: a LinearLayout root containing a lin_empty
 * LinearLayout, an rv_list RecyclerView and a smart SmartRefreshLayout. inflate builds the tree
 * and bind resolves the three ids. bind returns a binding only when all three are present, and
 * otherwise throws a NullPointerException naming the first absent one.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWalletDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smart;

  private ActivityWalletDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linEmpty, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.linEmpty = linEmpty;
    this.rvList = rvList;
    this.smart = smart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root; attaching waits for the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_wallet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Three checks. A layout missing rv_list passes lin_empty, breaks at rv_list and never checks
    // smart.
    missingId: {
      id = R.id.lin_empty;
      LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // R.id.smart is the same id the search binding uses. Each binding searches only its own
      // root, so the two do not clash.
      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a different top-level element throws ClassCastException
      // instead of the missing-view error.
      return new ActivityWalletDetailBinding((LinearLayout) rootView, linEmpty, rvList, smart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
