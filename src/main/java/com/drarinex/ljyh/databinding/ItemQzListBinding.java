/*
 * Gives field access to the item_qz_list layout: a LinearLayout root holding a ShapeableImageView
 * and two TextViews. inflate creates the tree and passes it to bind. bind resolves iv_image,
 * tv_qz_name and tv_qz_state in that order and returns the holder only when all three exist.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.drarinex.ljyh.R;

public final class ItemQzListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShapeableImageView ivImage;

  public final TextView tvQzName;

  public final TextView tvQzState;

  private ItemQzListBinding(LinearLayout rootView, ShapeableImageView ivImage, TextView tvQzName,
      TextView tvQzState) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvQzName = tvQzName;
    this.tvQzState = tvQzState;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemQzListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemQzListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Only the explicit call below attaches the root, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_qz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQzListBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_image;
      // A missing child stops the search at once, so with tv_qz_name and tv_qz_state both absent
      // the message names tv_qz_name. A view with this id but a different type throws
      // ClassCastException instead.
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_qz_name;
      TextView tvQzName = ViewBindings.findChildViewById(rootView, id);
      if (tvQzName == null) {
        break missingId;
      }

      id = R.id.tv_qz_state;
      TextView tvQzState = ViewBindings.findChildViewById(rootView, id);
      if (tvQzState == null) {
        break missingId;
      }

      return new ItemQzListBinding((LinearLayout) rootView, ivImage, tvQzName, tvQzState);
    }
    // This line is reached only through a break, so id is the one whose lookup failed. A full
    // match returns before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
