/*
 * Binds the fra_shequ_time_line layout to four typed children under a LinearLayout root, in the
 * same shape as the other bindings here: inflate builds the tree and hands it to bind, which
 * resolves every child by id or throws naming the first one missing.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FraShequTimeLineBinding implements ViewBinding {
  /**
   * Private root held for getRoot; it is the bind argument itself, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvEmpty;

  private FraShequTimeLineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linEmpty,
      @NonNull RecyclerView rvData, @NonNull SmartRefreshLayout smart,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.linEmpty = linEmpty;
    this.rvData = rvData;
    this.smart = smart;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraShequTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraShequTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; when attachToParent is true, the explicit addView
    // below attaches the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fra_shequ_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraShequTimeLineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Lookups run lin_empty, rv_data, smart, tv_empty; if only smart and tv_empty are missing, the
    // first two succeed and the error names smart.
    missingId: {
      id = R.id.lin_empty;
      LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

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

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Every argument here is non-null by the checks above; a root that is not a LinearLayout
      // fails the cast with ClassCastException.
      return new FraShequTimeLineBinding((LinearLayout) rootView, linEmpty, rvData, smart, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
