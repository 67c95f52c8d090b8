/*
 * Binds a layout whose root is a DragRelativeLayout holding one required PhotoView, exposed as
 * ivImage. With a single child there is no labeled block: bind looks the child up once and throws
 * straight away if it is missing.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.library.PhotoView;
import com.drarinex.ljyh.R;
import com.drarinex.ljyh.widget.DragRelativeLayout;

public final class ItemTimeLineItemImageDetailBinding implements ViewBinding {
  @NonNull
  private final DragRelativeLayout rootView;

  @NonNull
  public final PhotoView ivImage;

  private ItemTimeLineItemImageDetailBinding(@NonNull DragRelativeLayout rootView,
      @NonNull PhotoView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public DragRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeLineItemImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeLineItemImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the DragRelativeLayout itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.item_time_line_item_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLineItemImageDetailBinding bind(@NonNull View rootView) {
    // The id is kept in a variable so the error path can turn it into its resource name.
    int id = R.id.iv_image;
    PhotoView ivImage = ViewBindings.findChildViewById(rootView, id);
    if (ivImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Callers must pass a DragRelativeLayout root, or the cast throws ClassCastException.
    return new ItemTimeLineItemImageDetailBinding((DragRelativeLayout) rootView, ivImage);
  }
}
