/*
 * Binds the dialog_exit_qz layout, a CardView root containing the TextViews cancel_button and
 * ok_btn, kept in final fields. inflate creates the view tree and calls bind, which looks up both
 * children in order. If either is absent, bind throws a NullPointerException with the missing id's
 * resource name instead of returning a binding.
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

public final class DialogExitQzBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okBtn;

  private DialogExitQzBinding(@NonNull CardView rootView, @NonNull TextView cancelButton,
      @NonNull TextView okBtn) {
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
  public static DialogExitQzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitQzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only provides layout parameters, and
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exit_qz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitQzBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it names the failing child; e.g. if
    // cancel_button is missing, ok_btn is never looked up and id stays R.id.cancel_button.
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

      // This cast throws ClassCastException if the root is not a CardView.
      return new DialogExitQzBinding((CardView) rootView, cancelButton, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
