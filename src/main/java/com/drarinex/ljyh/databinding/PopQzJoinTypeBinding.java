/*
 * Gives typed access to three LinearLayout children of the pop_qz_join_type layout. Both inflate
 * overloads build the view tree and pass it to bind. bind finds each child by id and keeps it,
 * with the root, in a new instance whose fields never change. bind also works alone on a view that
 * was inflated elsewhere.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class PopQzJoinTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linCancel;

  @NonNull
  public final LinearLayout linFree;

  @NonNull
  public final LinearLayout linPay;

  private PopQzJoinTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linCancel,
      @NonNull LinearLayout linFree, @NonNull LinearLayout linPay) {
    this.rootView = rootView;
    this.linCancel = linCancel;
    this.linFree = linFree;
    this.linPay = linPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQzJoinTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQzJoinTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view; addView then
    // attaches it by hand, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_qz_join_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQzJoinTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first child not found. If
    // lin_free is absent, the message carries lin_free's resource name and lin_pay is never
    // searched.
    missingId: {
      id = R.id.lin_cancel;
      LinearLayout linCancel = ViewBindings.findChildViewById(rootView, id);
      if (linCancel == null) {
        break missingId;
      }

      id = R.id.lin_free;
      LinearLayout linFree = ViewBindings.findChildViewById(rootView, id);
      if (linFree == null) {
        break missingId;
      }

      id = R.id.lin_pay;
      LinearLayout linPay = ViewBindings.findChildViewById(rootView, id);
      if (linPay == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new PopQzJoinTypeBinding((LinearLayout) rootView, linCancel, linFree, linPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
