/*
 * Binds the ac_main layout, whose root is a LinearLayout. Inflate creates the views from that
 * resource, and bind finds the bottom_navigation container, five LinearLayoutCompat items and the
 * vp_content pager by id. These are kept as final public fields for callers to wire up. Because
 * bind returns only after every lookup succeeds, a caller never sees a null field. A missing view
 * produces a NullPointerException naming its id.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;
import com.drarinex.ljyh.widget.NoScrollViewPager;

public final class AcMainBinding implements ViewBinding {
  /**
   * Typed LinearLayout, matching the cast in bind; getRoot returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomNavigation;

  @NonNull
  public final LinearLayoutCompat llFind;

  @NonNull
  public final LinearLayoutCompat llHome;

  @NonNull
  public final LinearLayoutCompat llShequ;

  @NonNull
  public final LinearLayoutCompat llSubmit;

  @NonNull
  public final LinearLayoutCompat llUser;

  @NonNull
  public final NoScrollViewPager vpContent;

  private AcMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bottomNavigation, @NonNull LinearLayoutCompat llFind,
      @NonNull LinearLayoutCompat llHome, @NonNull LinearLayoutCompat llShequ,
      @NonNull LinearLayoutCompat llSubmit, @NonNull LinearLayoutCompat llUser,
      @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.llFind = llFind;
    this.llHome = llHome;
    this.llShequ = llShequ;
    this.llSubmit = llSubmit;
    this.llUser = llUser;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the inflater does not attach the view; attachment, if requested, is the
    // addView call below.
    View root = inflater.inflate(R.layout.ac_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id is updated before each lookup, so a break reports the correct view. For example, if
    // ll_shequ alone is missing, bottom_navigation, ll_find and ll_home are found first, and the
    // message names ll_shequ.
    missingId: {
      id = R.id.bottom_navigation;
      LinearLayoutCompat bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.ll_find;
      LinearLayoutCompat llFind = ViewBindings.findChildViewById(rootView, id);
      if (llFind == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayoutCompat llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_shequ;
      LinearLayoutCompat llShequ = ViewBindings.findChildViewById(rootView, id);
      if (llShequ == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayoutCompat llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayoutCompat llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.vp_content;
      // Uses the project's NoScrollViewPager class, so the layout must declare that type for this
      // id.
      NoScrollViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the supplied view is not a LinearLayout, even
      // though all seven lookups passed.
      return new AcMainBinding((LinearLayout) rootView, bottomNavigation, llFind, llHome, llShequ,
          llSubmit, llUser, vpContent);
    }
    // Only reached through a break, so getResourceName receives the id of a view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
