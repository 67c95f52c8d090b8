/*
 * Binds a FrameLayout root and five child views of one layout, among them a ViewPager2, a
 * ProgressBar and an index TextView. Both inflate overloads funnel into bind. bind takes the root
 * as flRoot without a lookup, then resolves the remaining ids in order and throws with the name of
 * the first one absent.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drarinex.ljyh.R;

/**
 * Views of R.layout.ac_time_line_image_details: the image pager, its loading spinner and the title
 * bar with the page index.
 */
public final class AcTimeLineImageDetailsBinding implements ViewBinding {
  /**
   * Same object as flRoot: bind passes the cast root twice, so the two fields never differ.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself rather than a child, so any change made through it is a change to getRoot's
   * view.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvIndex;

  /**
   * ViewPager2 from androidx.viewpager2, which takes a RecyclerView.Adapter rather than a
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager2 vpImage;

  private AcTimeLineImageDetailsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull ProgressBar progress,
      @NonNull TextView tvIndex, @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.progress = progress;
    this.tvIndex = tvIndex;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTimeLineImageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTimeLineImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root rather than the parent depends on attachToRoot staying false here.
    View root = inflater.inflate(R.layout.ac_time_line_image_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTimeLineImageDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root's own id is never looked up. This cast runs first, so a non-FrameLayout root
      // throws ClassCastException before any id is checked.
      FrameLayout flRoot = (FrameLayout) rootView;

      // id is first set here, and every break below follows an assignment, so the failure path
      // always has a valid id.
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.vp_image;
      ViewPager2 vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      return new AcTimeLineImageDetailsBinding((FrameLayout) rootView, flRoot, flTitle, ivBack,
          progress, tvIndex, vpImage);
    }
    // If progress is absent, for example, id is R.id.progress and its resource name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
