/*
 * Holds typed references to the views of the activity_account_manager layout. Either inflate
 * overload builds the view tree and passes its root to bind, which finds six required children by
 * id and keeps them in final public fields beside the LinearLayout root. A binding is returned
 * only after all six lookups succeed, so none of its fields is null. Otherwise bind throws a
 * NullPointerException naming the first absent id.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class ActivityAccountManagerBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given view to LinearLayout, so a layout whose top
   * element is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout accountYinsi;

  @NonNull
  public final TextView bindTitleView;

  @NonNull
  public final TextView bindTypeText;

  @NonNull
  public final RelativeLayout clearAccountView;

  @NonNull
  public final CardView logoutView;

  @NonNull
  public final TextView userIdView;

  private ActivityAccountManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountYinsi, @NonNull TextView bindTitleView,
      @NonNull TextView bindTypeText, @NonNull RelativeLayout clearAccountView,
      @NonNull CardView logoutView, @NonNull TextView userIdView) {
    this.rootView = rootView;
    this.accountYinsi = accountYinsi;
    this.bindTitleView = bindTitleView;
    this.bindTypeText = bindTypeText;
    this.clearAccountView = clearAccountView;
    this.logoutView = logoutView;
    this.userIdView = userIdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is neither sized by nor added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root itself, not the
    // parent. When a parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_account_manager, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so a true flag with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw with id still set to that view's id. Order decides
    // what is reported: if both account_yinsi and user_id_view are absent, account_yinsi is named
    // because it is checked first.
    missingId: {
      id = R.id.account_yinsi;
      RelativeLayout accountYinsi = ViewBindings.findChildViewById(rootView, id);
      if (accountYinsi == null) {
        break missingId;
      }

      id = R.id.bind_title_view;
      TextView bindTitleView = ViewBindings.findChildViewById(rootView, id);
      if (bindTitleView == null) {
        break missingId;
      }

      id = R.id.bind_type_text;
      TextView bindTypeText = ViewBindings.findChildViewById(rootView, id);
      if (bindTypeText == null) {
        break missingId;
      }

      id = R.id.clear_account_view;
      RelativeLayout clearAccountView = ViewBindings.findChildViewById(rootView, id);
      if (clearAccountView == null) {
        break missingId;
      }

      id = R.id.logout_view;
      CardView logoutView = ViewBindings.findChildViewById(rootView, id);
      if (logoutView == null) {
        break missingId;
      }

      id = R.id.user_id_view;
      TextView userIdView = ViewBindings.findChildViewById(rootView, id);
      if (userIdView == null) {
        break missingId;
      }

      return new ActivityAccountManagerBinding((LinearLayout) rootView, accountYinsi, bindTitleView,
          bindTypeText, clearAccountView, logoutView, userIdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
