/*
 * Wraps the inflated ad list-item layout, whose root is a TTNativeAdView, and holds its one
 * required FrameLayout child. Both inflate overloads end in bind, which looks up that child and
 * builds the instance. When the child is absent, bind throws instead of returning, so every
 * instance holds non-null views.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.drarinex.ljyh.R;

public final class ListitemAdNativeExpressBinding implements ViewBinding {
  private final TTNativeAdView rootView;

  public final FrameLayout ivListitemExpress;

  private ListitemAdNativeExpressBinding(TTNativeAdView rootView,
      FrameLayout ivListitemExpress) {
    this.rootView = rootView;
    this.ivListitemExpress = ivListitemExpress;
  }

  @Override
  public TTNativeAdView getRoot() {
    return rootView;
  }

  public static ListitemAdNativeExpressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListitemAdNativeExpressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // the view is added by hand below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_ad_native_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListitemAdNativeExpressBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_listitem_express;
      FrameLayout ivListitemExpress = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemExpress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a TTNativeAdView.
      return new ListitemAdNativeExpressBinding((TTNativeAdView) rootView, ivListitemExpress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
