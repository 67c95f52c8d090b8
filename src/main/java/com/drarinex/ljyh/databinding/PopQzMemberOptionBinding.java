/*
 * Wraps the pop_qz_member_option layout so callers reach its lin_cancel, lin_exit and lin_report
 * LinearLayouts as fields instead of through findViewById. inflate creates the views and delegates
 * to bind. bind resolves the three ids under the given root and constructs the binding, failing at
 * once if any id is absent. getRoot hands back the view that was passed to bind.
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

public final class PopQzMemberOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linCancel;

  @NonNull
  public final LinearLayout linExit;

  @NonNull
  public final LinearLayout linReport;

  private PopQzMemberOptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linCancel,
      @NonNull LinearLayout linExit, @NonNull LinearLayout linReport) {
    this.rootView = rootView;
    this.linCancel = linCancel;
    this.linExit = linExit;
    this.linReport = linReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQzMemberOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQzMemberOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, because attachment is done below with
    // addView; a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.pop_qz_member_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQzMemberOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order lin_cancel, lin_exit, lin_report and stop at the first miss, whose
    // id is still in id when control reaches the resource-name lookup below.
    missingId: {
      id = R.id.lin_cancel;
      LinearLayout linCancel = ViewBindings.findChildViewById(rootView, id);
      if (linCancel == null) {
        break missingId;
      }

      id = R.id.lin_exit;
      LinearLayout linExit = ViewBindings.findChildViewById(rootView, id);
      if (linExit == null) {
        break missingId;
      }

      id = R.id.lin_report;
      LinearLayout linReport = ViewBindings.findChildViewById(rootView, id);
      if (linReport == null) {
        break missingId;
      }

      return new PopQzMemberOptionBinding((LinearLayout) rootView, linCancel, linExit, linReport);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
