/*
 * Binds a layout with a FrameLayout root, a nested LinearLayout and three TextViews. bind resolves
 * the four children by id in a fixed order and throws for the first one absent. inflate always
 * ends in bind, so both entry points share the checks. The nested LinearLayout is stored in the
 * public field root, which is separate from rootView.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class ItemWalletToponProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child found under the id root, not the view returned by getRoot; changes here affect only
   * that inner LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvBiCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvToponProductDesc;

  private ItemWalletToponProductBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvBiCount, @NonNull TextView tvPrice,
      @NonNull TextView tvToponProductDesc) {
    this.rootView = rootView;
    this.root = root;
    this.tvBiCount = tvBiCount;
    this.tvPrice = tvPrice;
    this.tvToponProductDesc = tvToponProductDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletToponProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletToponProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated FrameLayout and is unrelated to the root field.
    View root = inflater.inflate(R.layout.item_wallet_topon_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletToponProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookup starts with the inner LinearLayout; if it is missing, id still holds the root id and
    // none of the TextViews is searched.
    missingId: {
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_bi_count;
      TextView tvBiCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBiCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_topon_product_desc;
      TextView tvToponProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvToponProductDesc == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemWalletToponProductBinding((FrameLayout) rootView, root, tvBiCount, tvPrice,
          tvToponProductDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
