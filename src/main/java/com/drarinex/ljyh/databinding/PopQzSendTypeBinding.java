/*
 * Binds the pop_qz_send_type layout, whose lin_admin, lin_all and lin_cancel LinearLayouts become
 * final fields set once by the private constructor. Callers either call inflate, which creates the
 * tree and then calls bind, or call bind directly on an existing root. Both paths end in the same
 * id checks.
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

public final class PopQzSendTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linAdmin;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final LinearLayout linCancel;

  private PopQzSendTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linAdmin,
      @NonNull LinearLayout linAll, @NonNull LinearLayout linCancel) {
    this.rootView = rootView;
    this.linAdmin = linAdmin;
    this.linAll = linAll;
    this.linCancel = linCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQzSendTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQzSendTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and added afterwards only when asked, so the view passed to
    // bind is always the inflated root.
    View root = inflater.inflate(R.layout.pop_qz_send_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQzSendTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks out of the labelled block with id still set to that child's id. For
    // example, a layout without lin_all reaches the throw naming lin_all, and lin_cancel is never
    // looked up.
    missingId: {
      id = R.id.lin_admin;
      LinearLayout linAdmin = ViewBindings.findChildViewById(rootView, id);
      if (linAdmin == null) {
        break missingId;
      }

      id = R.id.lin_all;
      LinearLayout linAll = ViewBindings.findChildViewById(rootView, id);
      if (linAll == null) {
        break missingId;
      }

      id = R.id.lin_cancel;
      LinearLayout linCancel = ViewBindings.findChildViewById(rootView, id);
      if (linCancel == null) {
        break missingId;
      }

      // A ClassCastException results if the layout's root is not a LinearLayout.
      return new PopQzSendTypeBinding((LinearLayout) rootView, linAdmin, linAll, linCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
