/*
 * Binds the fra_she_qu layout, a FrameLayout root holding three FrameLayouts, four ImageViews,
 * three TextViews and a ViewPager, to typed final fields. Both inflate overloads end in bind, so a
 * view tree reaches a caller only through the one lookup path. bind finds the eleven children by
 * id in a fixed order, and the first one it cannot find aborts construction with a
 * NullPointerException carrying that id's resource name.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.drarinex.ljyh.R;

public final class FraSheQuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCommon;

  @NonNull
  public final FrameLayout flFollow;

  @NonNull
  public final FrameLayout flQz;

  @NonNull
  public final ImageView ivCommon;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivQz;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvQz;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores each found view unchanged; the constructor performs no checks, relying on bind to pass
   * only non-null views.
   */
  private FraSheQuBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flCommon,
      @NonNull FrameLayout flFollow, @NonNull FrameLayout flQz, @NonNull ImageView ivCommon,
      @NonNull ImageView ivFollow, @NonNull ImageView ivQz, @NonNull ImageView ivSearch,
      @NonNull TextView tvCommon, @NonNull TextView tvFollow, @NonNull TextView tvQz,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.flCommon = flCommon;
    this.flFollow = flFollow;
    this.flQz = flQz;
    this.ivCommon = ivCommon;
    this.ivFollow = ivFollow;
    this.ivQz = ivQz;
    this.ivSearch = ivSearch;
    this.tvCommon = tvCommon;
    this.tvFollow = tvFollow;
    this.tvQz = tvQz;
    this.viewpager = viewpager;
  }

  /**
   * Returns the exact view passed to bind, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraSheQuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraSheQuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.fra_she_qu, parent, false);
    // Attaching here needs a non-null parent; it happens before bind, so if bind then throws, the
    // root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraSheQuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // For example, with only iv_search absent, the checks for fl_common through iv_qz pass, id
    // becomes R.id.iv_search, its lookup returns null, and the break leaves id at that value for
    // the message below.
    missingId: {
      id = R.id.fl_common;
      FrameLayout flCommon = ViewBindings.findChildViewById(rootView, id);
      if (flCommon == null) {
        break missingId;
      }

      id = R.id.fl_follow;
      FrameLayout flFollow = ViewBindings.findChildViewById(rootView, id);
      if (flFollow == null) {
        break missingId;
      }

      id = R.id.fl_qz;
      FrameLayout flQz = ViewBindings.findChildViewById(rootView, id);
      if (flQz == null) {
        break missingId;
      }

      id = R.id.iv_common;
      ImageView ivCommon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommon == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_qz;
      ImageView ivQz = ViewBindings.findChildViewById(rootView, id);
      if (ivQz == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_common;
      TextView tvCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_qz;
      TextView tvQz = ViewBindings.findChildViewById(rootView, id);
      if (tvQz == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FraSheQuBinding((FrameLayout) rootView, flCommon, flFollow, flQz, ivCommon,
          ivFollow, ivQz, ivSearch, tvCommon, tvFollow, tvQz, viewpager);
    }
    // getResourceName gives the package-qualified name of the failing id for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
