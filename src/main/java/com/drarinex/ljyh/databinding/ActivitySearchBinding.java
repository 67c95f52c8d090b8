/*
 * Binds the activity_search layout, a LinearLayout root holding nine required views: a back_layout
 * LinearLayout, the et_search EditText, two RecyclerViews (history_recyclerview and
 * search_recyclerview), an iv_delete ImageView, the lin_history and lin_search LinearLayouts, a
 * SmartRefreshLayout from the scwang refresh library, and a tv_search_submit TextView. inflate
 * builds the tree from R.layout.activity_search and passes it to bind, which resolves the nine ids
 * in order. A binding is created only if every id is found, so callers can use any field without
 * null checks.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView historyRecyclerview;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout linHistory;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final RecyclerView searchRecyclerview;

  /**
   * Typed as SmartRefreshLayout, so the view found under R.id.smart must be that class or bind
   * fails with ClassCastException at the assignment.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvSearchSubmit;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backLayout,
      @NonNull EditText etSearch, @NonNull RecyclerView historyRecyclerview,
      @NonNull ImageView ivDelete, @NonNull LinearLayout linHistory,
      @NonNull LinearLayout linSearch, @NonNull RecyclerView searchRecyclerview,
      @NonNull SmartRefreshLayout smart, @NonNull TextView tvSearchSubmit) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.etSearch = etSearch;
    this.historyRecyclerview = historyRecyclerview;
    this.ivDelete = ivDelete;
    this.linHistory = linHistory;
    this.linSearch = linSearch;
    this.searchRecyclerview = searchRecyclerview;
    this.smart = smart;
    this.tvSearchSubmit = tvSearchSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the returned root is the inflated LinearLayout, not the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Nine lookups run in field order, and the first null breaks out with id naming it. For
    // example, with only smart absent, eight lookups succeed before the break and the message
    // reports smart's resource name.
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.history_recyclerview;
      RecyclerView historyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.lin_history;
      LinearLayout linHistory = ViewBindings.findChildViewById(rootView, id);
      if (linHistory == null) {
        break missingId;
      }

      id = R.id.lin_search;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      // The two RecyclerViews differ only in id. Swapping history_recyclerview and
      // search_recyclerview in the layout would bind each field to the other list with no error.
      id = R.id.search_recyclerview;
      RecyclerView searchRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerview == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tv_search_submit;
      TextView tvSearchSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSubmit == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameters. Several of them share a
      // type, so a misordering would compile and silently swap fields.
      return new ActivitySearchBinding((LinearLayout) rootView, backLayout, etSearch,
          historyRecyclerview, ivDelete, linHistory, linSearch, searchRecyclerview, smart,
          tvSearchSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
