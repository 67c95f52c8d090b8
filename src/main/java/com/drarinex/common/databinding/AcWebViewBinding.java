/*
 * View binding for the ac_web_view layout, which gives typed access to its WebView. Both inflate
 * overloads inflate without attaching and then call bind. bind looks up the child by id and throws
 * if it is absent, so a binding always holds a non-null WebView.
 */
package com.drarinex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.common.R;

/**
 * Binding for ac_web_view: the page's WebView in a FrameLayout root.
 */
public final class AcWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webview;

  /**
   * Private, so an instance can only come from bind, after the lookup has succeeded.
   */
  private AcWebViewBinding(@NonNull FrameLayout rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is left detached and keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root and not the parent, which
    // bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.ac_web_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWebViewBinding bind(@NonNull View rootView) {
    int id = R.id.webview;
    // Searches the descendants of rootView for the id.
    WebView webview = ViewBindings.findChildViewById(rootView, id);
    if (webview != null) {
      // The cast requires the layout's root to be a FrameLayout, or it throws ClassCastException.
      return new AcWebViewBinding((FrameLayout) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view's resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
