/*
 * Binds the activity_zj_home layout, a LinearLayout root holding lin_empty, rv_list and smart, and
 * exposes them as typed final fields. inflate builds the view tree and passes it to bind, which
 * looks up each child by id in a fixed order and constructs the binding only when all three are
 * found. A missing child ends binding with a NullPointerException naming that id's resource.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityZjHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smart;

  private ActivityZjHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linEmpty,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.linEmpty = linEmpty;
    this.rvList = rvList;
    this.smart = smart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZjHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZjHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only supplies layout parameters
    // and attaching happens on the next line, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_zj_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZjHomeBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first child not found;
    // e.g. if lin_empty and rv_list exist but smart does not, id is R.id.smart when the throw
    // runs.
    int id;
    missingId: {
      id = R.id.lin_empty;
      LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown
      // even though all children were found.
      return new ActivityZjHomeBinding((LinearLayout) rootView, linEmpty, rvList, smart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
