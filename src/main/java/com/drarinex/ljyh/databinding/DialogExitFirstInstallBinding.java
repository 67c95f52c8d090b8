/*
 * Binds the dialog_exit_first_install layout, a CardView root holding the TextViews tv_dismiss and
 * tv_exit as final fields. inflate produces the view tree and delegates to bind, which checks
 * tv_dismiss first and then tv_exit. The binding is built only when both are present; the first
 * absent one is reported by resource name in a NullPointerException.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class DialogExitFirstInstallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvExit;

  private DialogExitFirstInstallBinding(@NonNull CardView rootView, @NonNull TextView tvDismiss,
      @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.tvDismiss = tvDismiss;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitFirstInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitFirstInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater apply the parent's layout parameters
    // to the root; attachment follows only if requested, and then the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_exit_first_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitFirstInstallBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, a break here always leaves id naming the child
    // that was null, e.g. R.id.tv_exit when only tv_dismiss is found.
    missingId: {
      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new DialogExitFirstInstallBinding((CardView) rootView, tvDismiss, tvExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
