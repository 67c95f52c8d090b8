/*
 * Binds the ac_zj_detail layout, whose root must be a FrameLayout, and exposes fifteen child views
 * as public final fields. inflate builds the tree and passes it to bind. bind checks each view in
 * declaration order and throws on the first missing one, so a returned binding never holds a null
 * field. The app bar, collapsing toolbar, RecyclerView and refresh layout are optional in the
 * album-list binding, but here they are required.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.drarinex.ljyh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcZjDetailBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot(). The fields below are all descendants found beneath
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null because bind treats appbar as required here. The album-list binding uses the same id
   * but lets it be null.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout linDesc;

  @NonNull
  public final LinearLayout linTopBac;

  @NonNull
  public final LinearLayout linTopUser;

  @NonNull
  public final RelativeLayout rlUnlock;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvUnlockTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvZjName;

  /**
   * Private, so the only way to build one is bind, which has verified all fifteen views before
   * calling it.
   */
  private AcZjDetailBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivBack,
      @NonNull ImageView ivHead, @NonNull ImageView ivMore, @NonNull ImageView ivSetting,
      @NonNull LinearLayout linDesc, @NonNull LinearLayout linTopBac,
      @NonNull LinearLayout linTopUser, @NonNull RelativeLayout rlUnlock,
      @NonNull RecyclerView rvData, @NonNull SmartRefreshLayout smart,
      @NonNull TextView tvUnlockTitle, @NonNull TextView tvUserName, @NonNull TextView tvZjName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivSetting = ivSetting;
    this.linDesc = linDesc;
    this.linTopBac = linTopBac;
    this.linTopUser = linTopUser;
    this.rlUnlock = rlUnlock;
    this.rvData = rvData;
    this.smart = smart;
    this.tvUnlockTitle = tvUnlockTitle;
    this.tvUserName = tvUserName;
    this.tvZjName = tvZjName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcZjDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied as layout params. Pass the
    // container through the longer overload when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcZjDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the FrameLayout itself. Attaching is done
    // afterwards by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_zj_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcZjDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error, carrying
    // the id of the failing lookup.
    missingId: {
      // Ids such as appbar, iv_head, rv_data and smart are shared with other layouts.
      // findChildViewById looks only beneath this rootView, so a view with the same id elsewhere
      // in the window is not picked up.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.rl_unlock;
      RelativeLayout rlUnlock = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlock == null) {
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

      id = R.id.tv_unlock_title;
      TextView tvUnlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_zj_name;
      TextView tvZjName = ViewBindings.findChildViewById(rootView, id);
      if (tvZjName == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed. A non-FrameLayout root with every
      // child present still fails here with ClassCastException rather than the missing-view error.
      return new AcZjDetailBinding((FrameLayout) rootView, appbar, collapsingToolbar, ivBack,
          ivHead, ivMore, ivSetting, linDesc, linTopBac, linTopUser, rlUnlock, rvData, smart,
          tvUnlockTitle, tvUserName, tvZjName);
    }
    // Converts the failing id to its resource name. If rl_unlock were absent, the message would
    // end in id/rl_unlock, since the checks stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
