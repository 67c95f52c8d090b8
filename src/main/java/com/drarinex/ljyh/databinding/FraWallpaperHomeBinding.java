/*
 * Gives typed access to the fra_wallpaper_home layout, a LinearLayout root holding an
 * EmptyDataFrameLayout, a TabLayout and a ViewPager. The inflate overloads build the tree and pass
 * its root to bind. bind finds the three children by id and only then constructs the binding, so
 * every public field is non-null.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.drarinex.common.widget.EmptyDataFrameLayout;
import com.drarinex.ljyh.R;

public final class FraWallpaperHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyDataFrameLayout emptyView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpContent;

  private FraWallpaperHomeBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyDataFrameLayout emptyView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraWallpaperHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraWallpaperHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; parent only supplies
    // layout params, and attaching is done below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fra_wallpaper_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraWallpaperHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // naming the view that was not found. Lookups run empty_view, tabLayout, vp_content, so the
    // first missing one in that order is reported.
    missingId: {
      id = R.id.empty_view;
      EmptyDataFrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new FraWallpaperHomeBinding((LinearLayout) rootView, emptyView, tabLayout, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
