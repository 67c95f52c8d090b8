/*
 * Maps twenty-five views of one FrameLayout-rooted layout onto final fields so screen code can
 * read them without lookups. Construction goes only through bind, reached directly or from either
 * inflate overload. bind resolves each id in a fixed order and throws on the first one absent,
 * naming it, so any binding that exists has every field non-null. The views come from several
 * libraries, including an AppBarLayout, a SmartRefreshLayout and a custom RoundOvalImageView, and
 * each lookup is typed to its own class.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Views of R.layout.ac_qz_detail: a collapsing circle header, the sort tabs or join note, the
 * paged list, the join bars and the top bar.
 */
public final class AcQzDetailBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the inflated root to that class; getRoot returns it
   * with the same type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout flSortHot;

  @NonNull
  public final FrameLayout flSortNew;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as the custom RoundOvalImageView from the common widget package. The generic lookup
   * in bind is assigned to that type, so if the layout declares a plain ImageView under iv_head
   * instead, bind throws ClassCastException.
   */
  @NonNull
  public final RoundOvalImageView ivHead;

  /**
   * A second RoundOvalImageView found under iv_head_2, separate from ivHead; both ids must exist
   * in the layout.
   */
  @NonNull
  public final RoundOvalImageView ivHead2;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSetting;

  /**
   * ivSortHot and ivSortNew are required alongside their FrameLayout and TextView counterparts;
   * all six sort ids must be present for bind to succeed.
   */
  @NonNull
  public final ImageView ivSortHot;

  @NonNull
  public final ImageView ivSortNew;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linDesc;

  @NonNull
  public final LinearLayout linTopBac;

  @NonNull
  public final LinearLayout linTopUser;

  @NonNull
  public final RelativeLayout rlJoinPrice;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Typed as SmartRefreshLayout, so its refresh and load-more methods are available on this field
   * without a cast.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinPrice;

  @NonNull
  public final TextView tvJoinSubmit;

  @NonNull
  public final TextView tvSortHot;

  @NonNull
  public final TextView tvSortNew;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsername2;

  /**
   * Takes the root plus the twenty-five looked-up views; only bind calls it.
   */
  private AcQzDetailBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout flSortHot, @NonNull FrameLayout flSortNew, @NonNull ImageView ivBack,
      @NonNull RoundOvalImageView ivHead, @NonNull RoundOvalImageView ivHead2,
      @NonNull ImageView ivMore, @NonNull ImageView ivSetting, @NonNull ImageView ivSortHot,
      @NonNull ImageView ivSortNew, @NonNull LinearLayout linData, @NonNull LinearLayout linDesc,
      @NonNull LinearLayout linTopBac, @NonNull LinearLayout linTopUser,
      @NonNull RelativeLayout rlJoinPrice, @NonNull RecyclerView rvData,
      @NonNull SmartRefreshLayout smart, @NonNull TextView tvId, @NonNull TextView tvJoin,
      @NonNull TextView tvJoinPrice, @NonNull TextView tvJoinSubmit, @NonNull TextView tvSortHot,
      @NonNull TextView tvSortNew, @NonNull TextView tvUsername, @NonNull TextView tvUsername2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.flSortHot = flSortHot;
    this.flSortNew = flSortNew;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivHead2 = ivHead2;
    this.ivMore = ivMore;
    this.ivSetting = ivSetting;
    this.ivSortHot = ivSortHot;
    this.ivSortNew = ivSortNew;
    this.linData = linData;
    this.linDesc = linDesc;
    this.linTopBac = linTopBac;
    this.linTopUser = linTopUser;
    this.rlJoinPrice = rlJoinPrice;
    this.rvData = rvData;
    this.smart = smart;
    this.tvId = tvId;
    this.tvJoin = tvJoin;
    this.tvJoinPrice = tvJoinPrice;
    this.tvJoinSubmit = tvJoinSubmit;
    this.tvSortHot = tvSortHot;
    this.tvSortNew = tvSortNew;
    this.tvUsername = tvUsername;
    this.tvUsername2 = tvUsername2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcQzDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcQzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the FrameLayout root that bind expects; with
    // true, inflate would return the parent, and bind would receive that instead.
    View root = inflater.inflate(R.layout.ac_qz_detail, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcQzDetailBinding bind(@NonNull View rootView) {
    // Written before each lookup, so after a break it still holds the id of the view not found.
    int id;
    // The block can be left only by a break or by the return at its end, so the code after it runs
    // only on failure.
    missingId: {
      // Lookups run in field order, and the first missing id ends the search, so one run reports a
      // single missing view even when several are absent.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fl_sort_hot;
      FrameLayout flSortHot = ViewBindings.findChildViewById(rootView, id);
      if (flSortHot == null) {
        break missingId;
      }

      id = R.id.fl_sort_new;
      FrameLayout flSortNew = ViewBindings.findChildViewById(rootView, id);
      if (flSortNew == null) {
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

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_sort_hot;
      ImageView ivSortHot = ViewBindings.findChildViewById(rootView, id);
      if (ivSortHot == null) {
        break missingId;
      }

      id = R.id.iv_sort_new;
      ImageView ivSortNew = ViewBindings.findChildViewById(rootView, id);
      if (ivSortNew == null) {
        break missingId;
      }

      id = R.id.lin_data;
      LinearLayout linData = ViewBindings.findChildViewById(rootView, id);
      if (linData == null) {
        break missingId;
      }

      id = R.id.lin_desc;
      LinearLayout linDesc = ViewBindings.findChildViewById(rootView, id);
      if (linDesc == null) {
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

      id = R.id.rl_join_price;
      RelativeLayout rlJoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlJoinPrice == null) {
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

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_join_price;
      TextView tvJoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinPrice == null) {
        break missingId;
      }

      id = R.id.tv_join_submit;
      TextView tvJoinSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinSubmit == null) {
        break missingId;
      }

      id = R.id.tv_sort_hot;
      TextView tvSortHot = ViewBindings.findChildViewById(rootView, id);
      if (tvSortHot == null) {
        break missingId;
      }

      id = R.id.tv_sort_new;
      TextView tvSortNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSortNew == null) {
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

      // A layout whose root changes type throws ClassCastException at this cast rather than a
      // missing-id error.
      return new AcQzDetailBinding((FrameLayout) rootView, appbar, flSortHot, flSortNew, ivBack,
          ivHead, ivHead2, ivMore, ivSetting, ivSortHot, ivSortNew, linData, linDesc, linTopBac,
          linTopUser, rlJoinPrice, rvData, smart, tvId, tvJoin, tvJoinPrice, tvJoinSubmit,
          tvSortHot, tvSortNew, tvUsername, tvUsername2);
    }
    // For example, if appbar through tv_username all resolve but tv_username_2 does not, id holds
    // R.id.tv_username_2, and getResourceName returns its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and its message carries the missing id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
