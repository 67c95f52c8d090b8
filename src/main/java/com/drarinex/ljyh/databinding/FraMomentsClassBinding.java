/*
 * Binds the fra_moments_class layout, whose root is a Vp2FrameLayout, to typed fields for its two
 * children. inflate builds the tree and calls bind, and bind finds both children by id or throws
 * naming the absent one.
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

import com.drarinex.common.view.Vp2FrameLayout;
import com.drarinex.ljyh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FraMomentsClassBinding implements ViewBinding {
  /**
   * Typed as Vp2FrameLayout, so getRoot returns that type without a cast at the call site.
   */
  @NonNull
  private final Vp2FrameLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smart;

  private FraMomentsClassBinding(@NonNull Vp2FrameLayout rootView, @NonNull RecyclerView rvData,
      @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.smart = smart;
  }

  @Override
  @NonNull
  public Vp2FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraMomentsClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraMomentsClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching, when asked, is done by the addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fra_moments_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraMomentsClassBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // rv_data is checked before smart, so when both are absent the exception names rv_data.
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

      // The root must be a Vp2FrameLayout; any other view type fails this cast with
      // ClassCastException.
      return new FraMomentsClassBinding((Vp2FrameLayout) rootView, rvData, smart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
