/*
 * Binds the ac_moments_details layout. Inflate turns that resource into views and passes the root
 * to bind. Bind finds five required child views by id and passes them to the private constructor,
 * which stores them in final public fields. If any view cannot be found, bind reports the first
 * absent id in a NullPointerException rather than returning an incomplete binding.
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

public final class AcMomentsDetailsBinding implements ViewBinding {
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

  private AcMomentsDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBottom,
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
  public static AcMomentsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMomentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below handles it instead. A true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.ac_moments_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMomentsDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If cv_bottom, tv_download and tv_preview are found but tv_user_info is not, the block exits
    // with id equal to R.id.tv_user_info, and vp_image is never searched.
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

      // The root cast throws ClassCastException when the supplied view is not a ConstraintLayout.
      return new AcMomentsDetailsBinding((ConstraintLayout) rootView, cvBottom, tvDownload,
          tvPreview, tvUserInfo, vpImage);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
