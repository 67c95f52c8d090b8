/*
 * Binds the dialog_exit_new_time_line layout, a CardView root with the TextViews cancel_button and
 * ok_btn, exposed as final fields. inflate builds the views and passes the root to bind, which
 * finds cancel_button, then ok_btn. Only when both exist is the binding created; otherwise a
 * NullPointerException names the first id that was missing.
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

public final class DialogExitNewTimeLineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okBtn;

  private DialogExitNewTimeLineBinding(@NonNull CardView rootView,
      @NonNull TextView cancelButton, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitNewTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitNewTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout parameters; attachToParent true then calls
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit_new_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitNewTimeLineBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor call and reaches the throw, where id
    // still holds the id whose lookup returned null.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The root view has to be a CardView, or the cast throws ClassCastException.
      return new DialogExitNewTimeLineBinding((CardView) rootView, cancelButton, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
