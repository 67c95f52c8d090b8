/*
 * Binds the dialog_account_clear layout, a CardView root with two TextViews, cancel_button and
 * ok_btn, held in final fields. inflate creates the views and hands them to bind, which resolves
 * each id in turn and builds the binding only if both exist. Otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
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

public final class DialogAccountClearBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okBtn;

  private DialogAccountClearBinding(@NonNull CardView rootView, @NonNull TextView cancelButton,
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
  public static DialogAccountClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout parameters; attaching is a separate step, and
    // with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_account_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountClearBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block before construction, falling through to the throw with id still
    // set to the lookup that failed.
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

      // The root must be a CardView or this cast throws ClassCastException.
      return new DialogAccountClearBinding((CardView) rootView, cancelButton, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
