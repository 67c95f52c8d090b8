/*
 * Binds the pop_show_user_time_line_more layout, a LinearLayout root with the tv_cancel_follow and
 * tv_dismiss TextViews. Both inflate overloads end in bind, which checks that the two ids exist
 * under the root before creating an instance.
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

public final class PopShowUserTimeLineMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelFollow;

  @NonNull
  public final TextView tvDismiss;

  private PopShowUserTimeLineMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancelFollow, @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.tvCancelFollow = tvCancelFollow;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShowUserTimeLineMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShowUserTimeLineMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not parent; attaching
    // happens only below.
    View root = inflater.inflate(R.layout.pop_show_user_time_line_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShowUserTimeLineMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_cancel_follow is missing, the block exits at once and tv_dismiss is not searched; id
    // then names tv_cancel_follow in the thrown message.
    missingId: {
      id = R.id.tv_cancel_follow;
      TextView tvCancelFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFollow == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new PopShowUserTimeLineMoreBinding((LinearLayout) rootView, tvCancelFollow, tvDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
