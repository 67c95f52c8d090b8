/*
 * Binds the ac_wp_details layout. inflate builds the view tree and hands it to bind, which looks
 * up nine required child views by id and keeps them in public final fields next to the
 * ConstraintLayout root. Callers then reach the pager, the bottom card and the text views through
 * these fields instead of repeated findViewById calls. If any required view is absent, bind throws
 * instead of returning a partial binding, so every field of a constructed instance is non-null.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drarinex.ljyh.R;

public final class AcWpDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final LinearLayout linLookAdDownload;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLookNumber;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final ViewPager2 vpImage;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private AcWpDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBottom,
      @NonNull ImageView ivApp, @NonNull LinearLayout linLookAdDownload,
      @NonNull TextView tvDownload, @NonNull TextView tvLookNumber, @NonNull TextView tvPreview,
      @NonNull TextView tvSetting, @NonNull TextView tvUserInfo, @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.cvBottom = cvBottom;
    this.ivApp = ivApp;
    this.linLookAdDownload = linLookAdDownload;
    this.tvDownload = tvDownload;
    this.tvLookNumber = tvLookNumber;
    this.tvPreview = tvPreview;
    this.tvSetting = tvSetting;
    this.tvUserInfo = tvUserInfo;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params. Use the
    // three-argument form when the view will go into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attachToRoot is false. addView then attaches
    // the root, so the returned binding always wraps the inflated root and never the parent.
    View root = inflater.inflate(R.layout.ac_wp_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWpDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id before it searches, so a break leaves id naming exactly the view that
    // failed. Checks run in field order: with both cv_bottom and vp_image absent, the error names
    // cv_bottom.
    missingId: {
      id = R.id.cv_bottom;
      CardView cvBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvBottom == null) {
        break missingId;
      }

      id = R.id.iv_app;
      ImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.lin_look_ad_download;
      LinearLayout linLookAdDownload = ViewBindings.findChildViewById(rootView, id);
      if (linLookAdDownload == null) {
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

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.vp_image;
      ViewPager2 vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when all nine children were found.
      return new AcWpDetailsBinding((ConstraintLayout) rootView, cvBottom, ivApp, linLookAdDownload,
          tvDownload, tvLookNumber, tvPreview, tvSetting, tvUserInfo, vpImage);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing vp_image
    // appears in the message as an id/vp_image name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
