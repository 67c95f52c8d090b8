/*
 * Binds ac_wpuser_album_list and keeps the root as a plain View without casting it. bind resolves
 * seven required child views and throws on the first one absent. It also looks up six optional
 * views (app bar, collapsing toolbar, RecyclerView, refresh layout, TabLayout and ViewPager) and
 * stores each as whatever the lookup returned, null included. Callers must null-check those
 * optional fields before use, while every required field is non-null in any instance bind returns.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.drarinex.common.widget.roundview.RoundOvalImageView;
import com.drarinex.ljyh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcWpuserAlbumListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ConstraintLayout clTitle;

  @Nullable
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RoundOvalImageView ivHead;

  @NonNull
  public final LinearLayout linUserInfo;

  /**
   * Holds the same object as rootView and getRoot(). It is set in bind from the root itself rather
   * than found by a child search, so it is never null.
   */
  @NonNull
  public final View root;

  @Nullable
  public final RecyclerView rvData;

  @Nullable
  public final SmartRefreshLayout smart;

  @Nullable
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @Nullable
  public final ViewPager vpcontent;

  private AcWpuserAlbumListBinding(@NonNull View rootView, @Nullable AppBarLayout appbar,
      @NonNull LinearLayout backLayout, @NonNull ConstraintLayout clTitle,
      @Nullable CollapsingToolbarLayout collapsingToolbar, @NonNull RoundOvalImageView ivHead,
      @NonNull LinearLayout linUserInfo, @NonNull View root, @Nullable RecyclerView rvData,
      @Nullable SmartRefreshLayout smart, @Nullable TabLayout tablayout,
      @NonNull TextView tvSignature, @NonNull TextView tvTitle, @NonNull TextView tvUsername,
      @Nullable ViewPager vpcontent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backLayout = backLayout;
    this.clTitle = clTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.ivHead = ivHead;
    this.linUserInfo = linUserInfo;
    this.root = root;
    this.rvData = rvData;
    this.smart = smart;
    this.tablayout = tablayout;
    this.tvSignature = tvSignature;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.vpcontent = vpcontent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWpuserAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWpuserAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only, then attaches with addView when asked. A
    // true attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.ac_wpuser_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWpuserAlbumListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // views only present in some layout variants may be null.
    int id;
    missingId: {
      // Optional lookups neither assign id nor break. A missing app bar is therefore stored as
      // null and can never be the view named in the error message.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);

      id = R.id.back_layout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView,
          R.id.collapsingToolbar);

      id = R.id.iv_head;
      RoundOvalImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lin_user_info;
      LinearLayout linUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (linUserInfo == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root itself is taken directly
      // rather than looked up by an id.
      View root = rootView;

      RecyclerView rvData = ViewBindings.findChildViewById(rootView, R.id.rv_data);

      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, R.id.smart);

      TabLayout tablayout = ViewBindings.findChildViewById(rootView, R.id.tablayout);

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      ViewPager vpcontent = ViewBindings.findChildViewById(rootView, R.id.vpcontent);

      // Arguments must follow the constructor's parameter order. Several share a type (three
      // TextViews, two LinearLayouts), so a swapped pair would still compile but would bind the
      // wrong widgets to the fields.
      return new AcWpuserAlbumListBinding((View) rootView, appbar, backLayout, clTitle,
          collapsingToolbar, ivHead, linUserInfo, root, rvData, smart, tablayout, tvSignature,
          tvTitle, tvUsername, vpcontent);
    }
    // id still holds the last required id assigned before the break. For example, an absent
    // tv_title reports its full resource name, even though back_layout through lin_user_info were
    // all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
