/*
 * Binds the fra_qz_home layout, a LinearLayout root holding a ViewPager and several FrameLayout,
 * ImageView and TextView children, to typed final fields. inflate builds the tree from the
 * resource and always ends in bind. bind looks up the nine children one by one and either passes
 * them all to the private constructor or throws NullPointerException naming the first missing id.
 * Because the fields are final and set once, a binding keeps pointing at the views found at bind
 * time even if the tree changes later.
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

public final class FraQzHomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMine;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivZj;

  @NonNull
  public final LinearLayout linCreateQz;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ViewPager viewpager;

  private FraQzHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMine,
      @NonNull FrameLayout flMore, @NonNull ImageView ivMine, @NonNull ImageView ivMore,
      @NonNull ImageView ivZj, @NonNull LinearLayout linCreateQz, @NonNull TextView tvMine,
      @NonNull TextView tvMore, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.flMine = flMine;
    this.flMore = flMore;
    this.ivMine = ivMine;
    this.ivMore = ivMore;
    this.ivZj = ivZj;
    this.linCreateQz = linCreateQz;
    this.tvMine = tvMine;
    this.tvMore = tvMore;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent, so the root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static FraQzHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraQzHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout's root
    // rather than parent; the attach happens explicitly below.
    View root = inflater.inflate(R.layout.fra_qz_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraQzHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Order matters only for the error: if fl_more and viewpager are both missing, the break
    // happens at fl_more and that is the id reported.
    missingId: {
      id = R.id.fl_mine;
      FrameLayout flMine = ViewBindings.findChildViewById(rootView, id);
      if (flMine == null) {
        break missingId;
      }

      id = R.id.fl_more;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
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

      id = R.id.iv_zj;
      ImageView ivZj = ViewBindings.findChildViewById(rootView, id);
      if (ivZj == null) {
        break missingId;
      }

      id = R.id.lin_create_qz;
      LinearLayout linCreateQz = ViewBindings.findChildViewById(rootView, id);
      if (linCreateQz == null) {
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

      // Reached only after all nine lookups return non-null views; the root cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new FraQzHomeBinding((LinearLayout) rootView, flMine, flMore, ivMine, ivMore, ivZj,
          linCreateQz, tvMine, tvMore, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
