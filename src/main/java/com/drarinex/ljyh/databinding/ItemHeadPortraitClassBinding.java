/*
 * Holds the views of the item_head_portrait_class layout: a root ConstraintLayout, a plain View
 * under cvBg, an ImageView and a TextView. inflate creates the tree from the layout and hands it
 * to bind. bind looks up each child by id and builds the holder only when all three are present.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class ItemHeadPortraitClassBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View cvBg;

  public final ImageView ivImage;

  public final TextView tvClassName;

  private ItemHeadPortraitClassBinding(ConstraintLayout rootView, View cvBg, ImageView ivImage,
      TextView tvClassName) {
    this.rootView = rootView;
    this.cvBg = cvBg;
    this.ivImage = ivImage;
    this.tvClassName = tvClassName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHeadPortraitClassBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHeadPortraitClassBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the attach step below runs at most once.
    // An attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_head_portrait_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHeadPortraitClassBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Children are checked in the order cv_bg, iv_image, tv_class_name. If several are absent,
      // the error names the first of them, so with both cv_bg and tv_class_name missing it names
      // cv_bg.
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

      return new ItemHeadPortraitClassBinding((ConstraintLayout) rootView, cvBg, ivImage,
          tvClassName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
