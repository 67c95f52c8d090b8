/*
 * Binds the ac_zj_detail_item_details layout, whose root must be a ConstraintLayout, and keeps
 * nine required child views in public final fields. inflate passes the new tree to bind, which
 * looks each view up by id in a fixed order. bind throws on the first one missing, so a returned
 * binding has no null fields. Several ids (cv_bottom, lin_look_ad_download, tv_download,
 * tv_look_number, vp_image) are also required by the wallpaper-details binding, so similar code
 * can address both layouts through like-named fields.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drarinex.common.widget.roundview.RoundOvalImageView;
import com.drarinex.ljyh.R;

public final class AcZjDetailItemDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final RoundOvalImageView ivHead2;

  @NonNull
  public final LinearLayout linLookAdDownload;

  @NonNull
  public final LinearLayout linUnlock;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLookNumber;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvUsername2;

  @NonNull
  public final ViewPager2 vpImage;

  /**
   * Private, so instances exist only after bind has found all nine views.
   */
  private AcZjDetailItemDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBottom, @NonNull RoundOvalImageView ivHead2,
      @NonNull LinearLayout linLookAdDownload, @NonNull LinearLayout linUnlock,
      @NonNull TextView tvDownload, @NonNull TextView tvLookNumber, @NonNull TextView tvUnlock,
      @NonNull TextView tvUsername2, @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.cvBottom = cvBottom;
    this.ivHead2 = ivHead2;
    this.linLookAdDownload = linLookAdDownload;
    this.linUnlock = linUnlock;
    this.tvDownload = tvDownload;
    this.tvLookNumber = tvLookNumber;
    this.tvUnlock = tvUnlock;
    this.tvUsername2 = tvUsername2;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcZjDetailItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes go unused; prefer the three-argument form when
    // a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcZjDetailItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The root is attached by addView when requested,
    // which throws NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.ac_zj_detail_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcZjDetailItemDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each search, so after a break it always names the view that was not
    // found.
    missingId: {
      id = R.id.cv_bottom;
      CardView cvBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvBottom == null) {
        break missingId;
      }

      // If iv_head_2 is absent, the error names it even though cv_bottom was found just before.
      // Later views such as vp_image are not checked at all.
      id = R.id.iv_head_2;
      RoundOvalImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.lin_look_ad_download;
      LinearLayout linLookAdDownload = ViewBindings.findChildViewById(rootView, id);
      if (linLookAdDownload == null) {
        break missingId;
      }

      id = R.id.lin_unlock;
      LinearLayout linUnlock = ViewBindings.findChildViewById(rootView, id);
      if (linUnlock == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_look_number;
      TextView tvLookNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNumber == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tv_username_2;
      TextView tvUsername2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername2 == null) {
        break missingId;
      }

      id = R.id.vp_image;
      ViewPager2 vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. That check happens only
      // after every child lookup has succeeded.
      return new AcZjDetailItemDetailsBinding((ConstraintLayout) rootView, cvBottom, ivHead2,
          linLookAdDownload, linUnlock, tvDownload, tvLookNumber, tvUnlock, tvUsername2, vpImage);
    }
    // Builds the message from the failing id's resource name, for example one ending in
    // id/tv_unlock when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
