/*
 * Binds the dialog_loaout layout, a CardView root with the TextViews cancel_button and ok_btn as
 * final fields. inflate builds the view tree and hands it to bind, which resolves cancel_button
 * and then ok_btn. The binding exists only when both are found; the first missing one is reported
 * in a NullPointerException by its resource name.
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

public final class DialogLoaoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okBtn;

  private DialogLoaoutBinding(@NonNull CardView rootView, @NonNull TextView cancelButton,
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
  public static DialogLoaoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoaoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters to the root without attaching it; attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_loaout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoaoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block bypasses construction and lands on the throw, with id left at the
    // lookup that came back null.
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

      // A non-CardView root makes this cast throw ClassCastException.
      return new DialogLoaoutBinding((CardView) rootView, cancelButton, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
