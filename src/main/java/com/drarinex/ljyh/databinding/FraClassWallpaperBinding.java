/*
 * Binds the fra_class_wallpaper layout, whose root is a Vp2LinearLayout holding rv_data and smart,
 * exposed as final fields. inflate builds the views and hands them to bind, which finds rv_data
 * and then smart and constructs the binding only when both are found. If either lookup returns
 * null, bind throws a NullPointerException naming that id's resource.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.common.view.Vp2LinearLayout;
import com.drarinex.ljyh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FraClassWallpaperBinding implements ViewBinding {
  @NonNull
  private final Vp2LinearLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smart;

  private FraClassWallpaperBinding(@NonNull Vp2LinearLayout rootView,
      @NonNull RecyclerView rvData, @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.smart = smart;
  }

  @Override
  @NonNull
  public Vp2LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraClassWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraClassWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the inflater layout parameters for the root; attaching is separate, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fra_class_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraClassWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // A break skips construction and reaches the throw with id still naming the failed lookup,
    // e.g. R.id.smart when rv_data is found but smart is not.
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      // The root must be a Vp2LinearLayout, otherwise this cast throws ClassCastException.
      return new FraClassWallpaperBinding((Vp2LinearLayout) rootView, rvData, smart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
