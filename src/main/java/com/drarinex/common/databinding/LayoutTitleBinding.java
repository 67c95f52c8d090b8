/*
 * Binds the layout_title layout: a FrameLayout root containing a ConstraintLayout top bar and
 * three FrameLayout slots named left, center and right. The binding only exposes these containers;
 * nothing here fills them. inflate delegates to bind, which requires all four views and throws on
 * the first one it cannot find.
 */
package com.drarinex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.common.R;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flCenter;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  private LayoutTitleBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clTop,
      @NonNull FrameLayout flCenter, @NonNull FrameLayout flLeft, @NonNull FrameLayout flRight) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.flCenter = flCenter;
    this.flLeft = flLeft;
    this.flRight = flRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the FrameLayout as the returned root. The
    // caller's attachToParent flag then decides whether addView runs.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_top;
      // cl_top is typed ConstraintLayout while the three slots are typed FrameLayout. A view of
      // another class under one of these ids throws ClassCastException instead of the missing-view
      // error.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // The slots are checked center, left, right. If left and center are both absent, the error
      // reports fl_center.
      id = R.id.fl_center;
      FrameLayout flCenter = ViewBindings.findChildViewById(rootView, id);
      if (flCenter == null) {
        break missingId;
      }

      id = R.id.fl_left;
      FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.fl_right;
      FrameLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      // All four lookups have succeeded by this point, so the constructor never receives a null
      // child.
      return new LayoutTitleBinding((FrameLayout) rootView, clTop, flCenter, flLeft, flRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
