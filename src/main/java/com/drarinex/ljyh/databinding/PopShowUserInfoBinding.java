/*
 * Gives typed fields for six views of the pop_show_user_info layout, two ImageViews and four
 * TextViews, held under a ConstraintLayout root. Callers go through inflate or bind. inflate
 * produces the tree and hands it to bind, which resolves each id and only then calls the private
 * constructor. The binding keeps no other state, and getRoot returns the ConstraintLayout that was
 * given to bind.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class PopShowUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView tvImageSource;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWallpaperClass;

  private PopShowUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAbout,
      @NonNull ImageView ivUserHead, @NonNull TextView tvImageSource, @NonNull TextView tvReport,
      @NonNull TextView tvUserName, @NonNull TextView tvWallpaperClass) {
    this.rootView = rootView;
    this.ivAbout = ivAbout;
    this.ivUserHead = ivUserHead;
    this.tvImageSource = tvImageSource;
    this.tvReport = tvReport;
    this.tvUserName = tvUserName;
    this.tvWallpaperClass = tvWallpaperClass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShowUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShowUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true it is added by addView, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.pop_show_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShowUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order iv_about, iv_user_head, tv_image_source, tv_report,
    // tv_user_name, tv_wallpaper_class. A null result breaks out with id still naming that view,
    // so a missing tv_report is reported even if tv_user_name is also missing.
    missingId: {
      id = R.id.iv_about;
      ImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_image_source;
      TextView tvImageSource = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSource == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_wallpaper_class;
      TextView tvWallpaperClass = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaperClass == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout or a subclass of it; otherwise this cast
      // throws ClassCastException.
      return new PopShowUserInfoBinding((ConstraintLayout) rootView, ivAbout, ivUserHead,
          tvImageSource, tvReport, tvUserName, tvWallpaperClass);
    }
    // The resource name of the missing id forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
