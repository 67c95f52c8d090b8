/*
 * Inflates or wraps the member-page layout and resolves each of its nine required child views by
 * ID into final fields, so callers reach them without their own lookups. Both inflate overloads
 * end in bind, which is the only place the lookups happen. A binding object is built only when
 * every view was found. Nothing is shared between instances: each call makes a new binding over
 * the given view tree.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

/**
 * Views of R.layout.ac_vip: the member card, the product list, the agreement check and the buy
 * button.
 */
public final class AcVipBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after its cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckVip;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNotVipTag;

  @NonNull
  public final TextView tvRematk;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVipDyxy;

  @NonNull
  public final TextView tvVipXy;

  private AcVipBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckVip,
      @NonNull RecyclerView rvData, @NonNull TextView tvBuy, @NonNull TextView tvEndTime,
      @NonNull TextView tvNotVipTag, @NonNull TextView tvRematk, @NonNull TextView tvUsername,
      @NonNull TextView tvVipDyxy, @NonNull TextView tvVipXy) {
    this.rootView = rootView;
    this.ckVip = ckVip;
    this.rvData = rvData;
    this.tvBuy = tvBuy;
    this.tvEndTime = tvEndTime;
    this.tvNotVipTag = tvNotVipTag;
    this.tvRematk = tvRematk;
    this.tvUsername = tvUsername;
    this.tvVipDyxy = tvVipDyxy;
    this.tvVipXy = tvVipXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate makes it return the layout's root rather than the parent, which
    // bind needs. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ac_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcVipBinding bind(@NonNull View rootView) {
    // Keeps the ID of the latest lookup so the code after the block can report which view was
    // absent.
    int id;
    // A lookup that returns null leaves this block early, so the constructor runs only when all
    // nine views exist. Views are checked in the order listed, and the first missing one is the
    // one reported.
    missingId: {
      id = R.id.ck_vip;
      CheckBox ckVip = ViewBindings.findChildViewById(rootView, id);
      if (ckVip == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_not_vip_tag;
      TextView tvNotVipTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNotVipTag == null) {
        break missingId;
      }

      id = R.id.tv_rematk;
      TextView tvRematk = ViewBindings.findChildViewById(rootView, id);
      if (tvRematk == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_vip_dyxy;
      TextView tvVipDyxy = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDyxy == null) {
        break missingId;
      }

      id = R.id.tv_vip_xy;
      TextView tvVipXy = ViewBindings.findChildViewById(rootView, id);
      if (tvVipXy == null) {
        break missingId;
      }

      return new AcVipBinding((LinearLayout) rootView, ckVip, rvData, tvBuy, tvEndTime, tvNotVipTag,
          tvRematk, tvUsername, tvVipDyxy, tvVipXy);
    }
    // For example, if tv_buy is absent, the lookups for ck_vip and rv_data have succeeded and id
    // still holds R.id.tv_buy. Its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
