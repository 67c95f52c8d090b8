/*
 * Gives typed access to eight child views of one layout, among them a ViewPager. Callers get an
 * instance only from inflate or bind. bind resolves the ids in the order fl_join, fl_mine,
 * iv_close, iv_mine, iv_more, tv_mine, tv_more, viewpager, and the first one not found aborts with
 * an exception that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.drarinex.ljyh.R;

/**
 * Views of R.layout.ac_qz_choose: the two circle tabs, the close button and their pager.
 */
public final class AcQzChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flJoin;

  @NonNull
  public final FrameLayout flMine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMore;

  /**
   * The androidx.viewpager ViewPager, not ViewPager2, so it is driven by a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Private; bind supplies every view after checking that none is null.
   */
  private AcQzChooseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flJoin,
      @NonNull FrameLayout flMine, @NonNull ImageView ivClose, @NonNull ImageView ivMine,
      @NonNull ImageView ivMore, @NonNull TextView tvMine, @NonNull TextView tvMore,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.flJoin = flJoin;
    this.flMine = flMine;
    this.ivClose = ivClose;
    this.ivMine = ivMine;
    this.ivMore = ivMore;
    this.tvMine = tvMine;
    this.tvMore = tvMore;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcQzChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcQzChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, which bind
    // casts to LinearLayout; parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.ac_qz_choose, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcQzChooseBinding bind(@NonNull View rootView) {
    int id;
    // Reaching past this labeled block means some break fired, and id then names the missing view.
    missingId: {
      id = R.id.fl_join;
      FrameLayout flJoin = ViewBindings.findChildViewById(rootView, id);
      if (flJoin == null) {
        break missingId;
      }

      id = R.id.fl_mine;
      FrameLayout flMine = ViewBindings.findChildViewById(rootView, id);
      if (flMine == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Constructed only once all eight lookups are non-null; a root of another type throws
      // ClassCastException at the cast.
      return new AcQzChooseBinding((LinearLayout) rootView, flJoin, flMine, ivClose, ivMine, ivMore,
          tvMine, tvMore, viewpager);
    }
    // For example, if only viewpager is missing, the seven earlier lookups succeed, id is
    // R.id.viewpager, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
