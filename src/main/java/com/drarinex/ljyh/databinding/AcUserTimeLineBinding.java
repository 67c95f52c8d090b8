/*
 * Exposes seventeen views of one FrameLayout-rooted layout as final fields, including an
 * AppBarLayout, a SmartRefreshLayout, a RecyclerView, two RoundOvalImageView heads and several
 * TextViews. Every path to an instance runs through bind: the inflate overloads inflate the layout
 * and pass its root there. bind resolves the ids one by one and throws, naming the first that is
 * missing, so a returned binding has no null field.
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

import com.drarinex.common.widget.roundview.RoundOvalImageView;
import com.drarinex.ljyh.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of R.layout.ac_user_time_line: a collapsing user header over the paged post grid, and a
 * top bar that shows the user once collapsed.
 */
public final class AcUserTimeLineBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as FrameLayout to match the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundOvalImageView ivHead;

  /**
   * Found under iv_head_2; it is a different view from ivHead, and both ids must exist.
   */
  @NonNull
  public final RoundOvalImageView ivHead2;

  @NonNull
  public final ImageView ivMore;

  /**
   * Required like every other id; deleting lin_empty from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final LinearLayout linTopBac;

  @NonNull
  public final LinearLayout linTopUser;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvTimeLineCount;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsername2;

  /**
   * Reached only from bind, which has already checked each looked-up view for null.
   */
  private AcUserTimeLineBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView ivBack, @NonNull RoundOvalImageView ivHead,
      @NonNull RoundOvalImageView ivHead2, @NonNull ImageView ivMore,
      @NonNull LinearLayout linEmpty, @NonNull LinearLayout linTopBac,
      @NonNull LinearLayout linTopUser, @NonNull RecyclerView rvData,
      @NonNull SmartRefreshLayout smart, @NonNull TextView tvFansNum, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowNum, @NonNull TextView tvId, @NonNull TextView tvTimeLineCount,
      @NonNull TextView tvUsername, @NonNull TextView tvUsername2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivHead2 = ivHead2;
    this.ivMore = ivMore;
    this.linEmpty = linEmpty;
    this.linTopBac = linTopBac;
    this.linTopUser = linTopUser;
    this.rvData = rvData;
    this.smart = smart;
    this.tvFansNum = tvFansNum;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvId = tvId;
    this.tvTimeLineCount = tvTimeLineCount;
    this.tvUsername = tvUsername;
    this.tvUsername2 = tvUsername2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUserTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams from a container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUserTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only; with attachToRoot true, inflate would return the
    // parent, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.ac_user_time_line, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUserTimeLineBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves it pointing at the first missing view.
    int id;
    missingId: {
      // Lookup order matches the field order; when two views are missing, only the earlier one is
      // reported.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.lin_empty;
      LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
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

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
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

      id = R.id.tv_time_line_count;
      TextView tvTimeLineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLineCount == null) {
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

      // The cast and the constructor run only when all seventeen lookups are non-null; a root of
      // another type throws ClassCastException here.
      return new AcUserTimeLineBinding((FrameLayout) rootView, appbar, ivBack, ivHead, ivHead2,
          ivMore, linEmpty, linTopBac, linTopUser, rvData, smart, tvFansNum, tvFollow, tvFollowNum,
          tvId, tvTimeLineCount, tvUsername, tvUsername2);
    }
    // For example, if appbar through rv_data resolve but smart is missing, id is left at
    // R.id.smart, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as a NullPointerException with that name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
