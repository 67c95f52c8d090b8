/*
 * Binds the item_search_item layout, a LinearLayout root holding a RoundOvalImageView and two
 * TextViews. inflate inflates the layout and hands the root to bind. bind looks up the three
 * children and only then constructs the binding, so every public field is non-null once an
 * instance exists.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.common.widget.roundview.RoundOvalImageView;
import com.drarinex.ljyh.R;

public final class ItemSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundOvalImageView ivHead;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvItem;

  private ItemSearchItemBinding(@NonNull LinearLayout rootView, @NonNull RoundOvalImageView ivHead,
      @NonNull TextView tvDesc, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvDesc = tvDesc;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_item, parent, false);
    // Attaching is done by hand after inflating with attachToRoot false, so bind always gets the
    // item root. A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the throw below.
    int id;
    missingId: {
      // Checked in the order iv_head, tv_desc, tv_item. The first one that is absent is the one
      // named in the exception.
      id = R.id.iv_head;
      RoundOvalImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemSearchItemBinding((LinearLayout) rootView, ivHead, tvDesc, tvItem);
    }
    // id is the id whose lookup failed just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
