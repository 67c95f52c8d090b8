/*
 * Binds the ac_head_details layout. Inflate builds the view tree from that resource and passes it
 * to bind, which looks up five required child views by id and stores them, with the root, in final
 * fields. The constructor is private, so bind is the only way to create an instance, and a
 * returned binding has every field set. If a view is absent, bind throws a NullPointerException
 * instead of returning a partial binding.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drarinex.ljyh.R;

public final class AcHeadDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final ViewPager2 vpImage;

  private AcHeadDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBottom,
      @NonNull TextView tvDownload, @NonNull TextView tvPreview, @NonNull TextView tvUserInfo,
      @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.cvBottom = cvBottom;
    this.tvDownload = tvDownload;
    this.tvPreview = tvPreview;
    this.tvUserInfo = tvUserInfo;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcHeadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcHeadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. Attaching is done below with
    // addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ac_head_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcHeadDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and id always holds the one being checked. For example, if
    // cv_bottom is found but tv_download is not, id equals R.id.tv_download when the block exits.
    missingId: {
      id = R.id.cv_bottom;
      CardView cvBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvBottom == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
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

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // five children were found.
      return new AcHeadDetailsBinding((ConstraintLayout) rootView, cvBottom, tvDownload,
          tvPreview, tvUserInfo, vpImage);
    }
    // Converts the numeric id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
