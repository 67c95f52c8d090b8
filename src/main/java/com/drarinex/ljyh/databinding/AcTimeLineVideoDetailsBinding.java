/*
 * Wraps a FrameLayout root, a back ImageView and a MyVideoView from the app's widget package as
 * final fields. bind looks up iv_back and then video, throws on the first one not found, and
 * otherwise builds the binding. Both inflate overloads end in bind.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;
import com.drarinex.ljyh.widget.MyVideoView;

/**
 * Views of R.layout.ac_time_line_video_details: the full-screen video and the back button.
 */
public final class AcTimeLineVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the app's MyVideoView; the layout must declare that class for the id video, or the
   * lookup's assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyVideoView video;

  private AcTimeLineVideoDetailsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull MyVideoView video) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTimeLineVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTimeLineVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the FrameLayout root that bind
    // casts.
    View root = inflater.inflate(R.layout.ac_time_line_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTimeLineVideoDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.video;
      MyVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new AcTimeLineVideoDetailsBinding((FrameLayout) rootView, ivBack, video);
    }
    // Reached only after a break: with iv_back present and video absent, id is R.id.video, and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
