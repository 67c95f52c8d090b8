/*
 * Ties the fra_mine_time_line layout to typed references. inflate turns the layout resource into a
 * view tree and hands its root to bind, which looks up twenty child views by id and passes them,
 * with the root, to the private constructor. A caller can also call bind directly on a view it
 * already has, and both paths end in bind. Every field is final and set once, so a binding keeps
 * pointing at the views found at bind time.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.drarinex.common.widget.roundview.RoundOvalImageView;
import com.drarinex.ljyh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FraMineTimeLineBinding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout; kept private and handed out through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds a child found under the root by bind; none can be null, because
   * bind throws before construction if any lookup fails.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RoundOvalImageView ivHead;

  @NonNull
  public final RoundOvalImageView ivHead2;

  @NonNull
  public final ImageView ivQb;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout linFans;

  @NonNull
  public final LinearLayout linFollow;

  @NonNull
  public final LinearLayout linTopBac;

  @NonNull
  public final LinearLayout linTopUser;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvJoinVip;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsername2;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; it stores the
   * arguments as given and checks nothing itself.
   */
  private FraMineTimeLineBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RoundOvalImageView ivHead,
      @NonNull RoundOvalImageView ivHead2, @NonNull ImageView ivQb, @NonNull ImageView ivSetting,
      @NonNull ImageView ivVip, @NonNull LinearLayout linFans, @NonNull LinearLayout linFollow,
      @NonNull LinearLayout linTopBac, @NonNull LinearLayout linTopUser,
      @NonNull RecyclerView rvData, @NonNull SmartRefreshLayout smart, @NonNull TextView tv1,
      @NonNull TextView tvFansNum, @NonNull TextView tvFollowNum, @NonNull TextView tvId,
      @NonNull TextView tvJoinVip, @NonNull TextView tvUsername, @NonNull TextView tvUsername2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivHead = ivHead;
    this.ivHead2 = ivHead2;
    this.ivQb = ivQb;
    this.ivSetting = ivSetting;
    this.ivVip = ivVip;
    this.linFans = linFans;
    this.linFollow = linFollow;
    this.linTopBac = linTopBac;
    this.linTopUser = linTopUser;
    this.rvData = rvData;
    this.smart = smart;
    this.tv1 = tv1;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvId = tvId;
    this.tvJoinVip = tvJoinVip;
    this.tvUsername = tvUsername;
    this.tvUsername2 = tvUsername2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent-derived layout params, and the caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  public static FraMineTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraMineTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but attachToRoot false: the parent only supplies the root's layout params, and
    // attaching is left to the step below, so inflate returns the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fra_mine_time_line, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FraMineTimeLineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in field order and the first failure wins: if both iv_head and tv_id are absent,
    // id still holds R.id.iv_head when the block is left, and the message names iv_head.
    missingId: {
      id = R.id.appbar;
      // The generic result is cast at this assignment, so a view of the wrong type under this id
      // fails with ClassCastException here, not with the missing-id error.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundOvalImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_2;
      RoundOvalImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.iv_qb;
      ImageView ivQb = ViewBindings.findChildViewById(rootView, id);
      if (ivQb == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.lin_fans;
      LinearLayout linFans = ViewBindings.findChildViewById(rootView, id);
      if (linFans == null) {
        break missingId;
      }

      id = R.id.lin_follow;
      LinearLayout linFollow = ViewBindings.findChildViewById(rootView, id);
      if (linFollow == null) {
        break missingId;
      }

      id = R.id.lin_top_bac;
      LinearLayout linTopBac = ViewBindings.findChildViewById(rootView, id);
      if (linTopBac == null) {
        break missingId;
      }

      id = R.id.lin_top_user;
      LinearLayout linTopUser = ViewBindings.findChildViewById(rootView, id);
      if (linTopUser == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_join_vip;
      TextView tvJoinVip = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinVip == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_username_2;
      TextView tvUsername2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the root itself must be a FrameLayout,
      // otherwise this cast throws ClassCastException.
      return new FraMineTimeLineBinding((FrameLayout) rootView, appbar, collapsingToolbar, ivHead,
          ivHead2, ivQb, ivSetting, ivVip, linFans, linFollow, linTopBac, linTopUser, rvData, smart,
          tv1, tvFansNum, tvFollowNum, tvId, tvJoinVip, tvUsername, tvUsername2);
    }
    // Only reached through a break, so id is the last value assigned, the one whose lookup
    // returned null; getResourceName turns it into a package-qualified name of the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
