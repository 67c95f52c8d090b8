/*
 * Exposes seven views of the pop_qz_timeline_choose_unlock_type layout: a close ImageView, two
 * LinearLayouts and four TextViews. All are held as final fields next to the LinearLayout root.
 * inflate builds the tree from the layout resource and delegates to bind, which looks up each id
 * in turn and constructs the binding only when every one is found. A layout edit that removes or
 * renames any of these ids makes both inflate and bind throw rather than return a partly filled
 * binding.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class PopQzTimelineChooseUnlockTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linAdJoin;

  @NonNull
  public final LinearLayout linPayUnlock;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvPayCount;

  @NonNull
  public final TextView tvProgress;

  private PopQzTimelineChooseUnlockTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout linAdJoin,
      @NonNull LinearLayout linPayUnlock, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvPayCount, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.linAdJoin = linAdJoin;
    this.linPayUnlock = linPayUnlock;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPayCount = tvPayCount;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQzTimelineChooseUnlockTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQzTimelineChooseUnlockTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout parameters here. The root joins parent
    // through addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_qz_timeline_choose_unlock_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQzTimelineChooseUnlockTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in declaration order, and the first null exits the block with id left
    // on the missing view. If tv1 and tv2 were both absent, only tv1 would be reported, since the
    // search stops at the first gap.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lin_ad_join;
      LinearLayout linAdJoin = ViewBindings.findChildViewById(rootView, id);
      if (linAdJoin == null) {
        break missingId;
      }

      id = R.id.lin_pay_unlock;
      LinearLayout linPayUnlock = ViewBindings.findChildViewById(rootView, id);
      if (linPayUnlock == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_pay_count;
      TextView tvPayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCount == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException unless
      // the root is a LinearLayout.
      return new PopQzTimelineChooseUnlockTypeBinding((LinearLayout) rootView, ivClose, linAdJoin,
          linPayUnlock, tv1, tv2, tvPayCount, tvProgress);
    }
    // The resource name, not the raw int, goes into the message so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
