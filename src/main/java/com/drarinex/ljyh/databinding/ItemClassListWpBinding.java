/*
 * Gives typed access to the item_class_list_wp layout: a LinearLayout root with four required
 * views. These are cvBg, held as a plain View, plus an ImageView and two TextViews. Either inflate
 * overload inflates the layout and delegates to bind, which resolves each child by id in a fixed
 * order and constructs the binding only when all four exist.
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

public final class ItemClassListWpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View cvBg;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvUpdateNum;

  private ItemClassListWpBinding(@NonNull LinearLayout rootView, @NonNull View cvBg,
      @NonNull ImageView ivImage, @NonNull TextView tvClassName, @NonNull TextView tvUpdateNum) {
    this.rootView = rootView;
    this.cvBg = cvBg;
    this.ivImage = ivImage;
    this.tvClassName = tvClassName;
    this.tvUpdateNum = tvUpdateNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassListWpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassListWpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the item root is returned; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_class_list_wp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassListWpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run cv_bg, iv_image, tv_class_name, tv_update_num. The first null breaks out with
      // id still set to that view's id, which the error path turns into a resource name.
      id = R.id.cv_bg;
      View cvBg = ViewBindings.findChildViewById(rootView, id);
      if (cvBg == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_update_num;
      TextView tvUpdateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNum == null) {
        break missingId;
      }

      return new ItemClassListWpBinding((LinearLayout) rootView, cvBg, ivImage, tvClassName,
          tvUpdateNum);
    }
    // Only reached through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
