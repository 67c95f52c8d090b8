/*
 * Binds the layout_empty_data layout: a NestedScrollView root holding a refresh control typed as
 * TextView, a background image and two hint texts. The inflate overloads feed bind. bind checks
 * all four children in a fixed order before building the binding, so a returned instance always
 * has every field set.
 */
package com.drarinex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.common.R;

public final class LayoutEmptyDataBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final ImageView ivHintBg;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint2;

  private LayoutEmptyDataBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnRefresh,
      @NonNull ImageView ivHintBg, @NonNull TextView tvHint, @NonNull TextView tvHint2) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivHintBg = ivHintBg;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run btn_refresh, iv_hint_bg, tv_hint, tv_hint_2 and stop at the first absent view.
      // The error therefore names only the earliest gap, even if later views are missing too.
      id = R.id.btn_refresh;
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.iv_hint_bg;
      ImageView ivHintBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHintBg == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      // The root cast to NestedScrollView happens last, so a layout whose root has a different
      // type fails with ClassCastException only when all four children exist.
      return new LayoutEmptyDataBinding((NestedScrollView) rootView, btnRefresh, ivHintBg, tvHint,
          tvHint2);
    }
    // For example, if tv_hint is missing, id was last set to R.id.tv_hint, and the message ends
    // with that id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
