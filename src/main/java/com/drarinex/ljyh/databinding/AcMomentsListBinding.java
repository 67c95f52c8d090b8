/*
 * Binds the ac_moments_list layout. Inflate builds the views from that resource, and bind resolves
 * six required descendants by id in order. These are stored in final public fields together with
 * the root, which is kept both privately for getRoot and publicly as the root field. The first
 * lookup that returns null ends bind with a NullPointerException naming that view's resource id.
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

public final class AcMomentsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * The bound root itself, identical to rootView. It is not searched for by id, so it is never
   * reported as missing.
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

  private AcMomentsListBinding(@NonNull ConstraintLayout rootView,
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
  public static AcMomentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMomentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, and addView attaches only when asked. A true flag therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ac_moments_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMomentsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With id updated before each search, a break reports the right view. If rv_data is the first
    // absent view, id is R.id.rv_data, and smart, tv_count and tv_title are skipped.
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

      // Casting here, ahead of the rv_data lookup, means a non-ConstraintLayout root fails with
      // ClassCastException before any later view is checked.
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

      return new AcMomentsListBinding((ConstraintLayout) rootView, backLayout, clTitle, root,
          rvData, smart, tvCount, tvTitle);
    }
    // Only reached through a break, so the name always belongs to a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
