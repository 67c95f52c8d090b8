/*
 * Binds the pop_show_time_line_detail_more layout, whose LinearLayout root holds the
 * tv_delete_timeline and tv_dismiss TextViews. inflate creates the views and passes the root to
 * bind. bind finds both ids and builds the binding, or throws naming the first id it could not
 * find.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class PopShowTimeLineDetailMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeleteTimeline;

  @NonNull
  public final TextView tvDismiss;

  private PopShowTimeLineDetailMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeleteTimeline, @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.tvDeleteTimeline = tvDeleteTimeline;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShowTimeLineDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShowTimeLineDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; addView below attaches the root when
    // requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_show_time_line_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShowTimeLineDetailMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_delete_timeline is searched first, so if both views are missing the message names
    // tv_delete_timeline; id is updated before each lookup so that the report names the right
    // view.
    missingId: {
      id = R.id.tv_delete_timeline;
      TextView tvDeleteTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTimeline == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException.
      return new PopShowTimeLineDetailMoreBinding((LinearLayout) rootView, tvDeleteTimeline,
          tvDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
