/*
 * Binds a FrameLayout-rooted layout with four required TextViews: tvDesc, tvOriginPrice, tvPrice
 * and tvZkDesc. bind finds each one under the given root in that order, stops at the first one
 * missing and throws with its resource name. Otherwise the private constructor stores all four
 * along with the root.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class ItemVipProductBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, so callers get the concrete type without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvZkDesc;

  private ItemVipProductBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice, @NonNull TextView tvZkDesc) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvZkDesc = tvZkDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's FrameLayout rather than the parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.item_vip_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // One id variable is reused; for example, with tv_desc and tv_origin_price present but
    // tv_price absent, the third break fires and the message names tv_price.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_zk_desc;
      TextView tvZkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvZkDesc == null) {
        break missingId;
      }

      return new ItemVipProductBinding((FrameLayout) rootView, tvDesc, tvOriginPrice, tvPrice,
          tvZkDesc);
    }
    // getResourceName gives the package:type/entry form, so the message shows the full name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
