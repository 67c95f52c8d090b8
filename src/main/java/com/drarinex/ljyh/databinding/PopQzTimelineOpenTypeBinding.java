/*
 * Holds the root LinearLayout of pop_qz_timeline_open_type together with four child LinearLayouts:
 * lin_cancel, lin_only_mine, lin_open and lin_pay. An instance comes only from bind, called either
 * directly or through an inflate overload that inflates the layout first. The private constructor
 * just stores views that bind has already checked.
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

public final class PopQzTimelineOpenTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linCancel;

  @NonNull
  public final LinearLayout linOnlyMine;

  @NonNull
  public final LinearLayout linOpen;

  @NonNull
  public final LinearLayout linPay;

  private PopQzTimelineOpenTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linCancel, @NonNull LinearLayout linOnlyMine,
      @NonNull LinearLayout linOpen, @NonNull LinearLayout linPay) {
    this.rootView = rootView;
    this.linCancel = linCancel;
    this.linOnlyMine = linOnlyMine;
    this.linOpen = linOpen;
    this.linPay = linPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQzTimelineOpenTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached with no container, so any layout_ attributes on it are not
    // applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQzTimelineOpenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that bind always receives the inflated root itself;
    // passing true here would return the parent instead.
    View root = inflater.inflate(R.layout.pop_qz_timeline_open_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQzTimelineOpenTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the four lookups is preceded by storing its id. The first one that returns null
    // jumps past the constructor call to the throw, so with lin_open missing the error names
    // lin_open and lin_pay is skipped.
    missingId: {
      id = R.id.lin_cancel;
      LinearLayout linCancel = ViewBindings.findChildViewById(rootView, id);
      if (linCancel == null) {
        break missingId;
      }

      id = R.id.lin_only_mine;
      LinearLayout linOnlyMine = ViewBindings.findChildViewById(rootView, id);
      if (linOnlyMine == null) {
        break missingId;
      }

      id = R.id.lin_open;
      LinearLayout linOpen = ViewBindings.findChildViewById(rootView, id);
      if (linOpen == null) {
        break missingId;
      }

      id = R.id.lin_pay;
      LinearLayout linPay = ViewBindings.findChildViewById(rootView, id);
      if (linPay == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopQzTimelineOpenTypeBinding((LinearLayout) rootView, linCancel, linOnlyMine,
          linOpen, linPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
