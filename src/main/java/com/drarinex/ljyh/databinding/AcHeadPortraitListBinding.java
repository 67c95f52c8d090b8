/*
 * Binds the ac_head_portrait_list layout. Inflate creates the views from that resource, and bind
 * resolves six required descendants by id in a fixed order. Each view is stored in a final public
 * field next to the root. The root appears twice: once privately for getRoot and once as the
 * public root field. If a lookup finds nothing, bind stops at that view and throws a
 * NullPointerException carrying its resource name.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcHeadPortraitListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Refers to the bound view itself, the same object as rootView. It is not a child found by id,
   * so it has no lookup or null check.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private AcHeadPortraitListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvData,
      @NonNull SmartRefreshLayout smart, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.clTitle = clTitle;
    this.root = root;
    this.rvData = rvData;
    this.smart = smart;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcHeadPortraitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcHeadPortraitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then calls addView itself. A true flag with a null
    // parent therefore fails at addView.
    View root = inflater.inflate(R.layout.ac_head_portrait_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcHeadPortraitListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each null result breaks out with id still holding the failed lookup. If back_layout,
    // cl_title and rv_data exist but smart does not, the message names smart, and tv_count and
    // tv_title are never searched.
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // The cast runs before rv_data is looked up. A root of another type throws
      // ClassCastException here, before any missing-view error from the later lookups.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AcHeadPortraitListBinding((ConstraintLayout) rootView, backLayout, clTitle, root,
          rvData, smart, tvCount, tvTitle);
    }
    // Only reached through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
