/*
 * Binds the fra_gif_home layout to typed references for its eight required child views, including
 * an app bar, collapsing toolbar, tab layout, view pager and two RecyclerViews. Either inflate
 * overload inflates the layout and passes the root to bind; bind also works on a root that is
 * already inflated. bind looks up each view by ID in a fixed order and constructs the binding only
 * when every lookup succeeds. Otherwise it throws, naming the first ID not found. The fields are
 * final and hold the views found at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.drarinex.ljyh.R;

public final class FraGifHomeBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot; bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView albumRecyclerview;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final RecyclerView hopRecyclerview;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvLookMore;

    @NonNull
    public final ViewPager viewpager;

    private FraGifHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView albumRecyclerview,
            @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull FrameLayout fl, @NonNull RecyclerView hopRecyclerview, @NonNull TabLayout tabLayout,
            @NonNull TextView tvLookMore, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.albumRecyclerview = albumRecyclerview;
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.fl = fl;
        this.hopRecyclerview = hopRecyclerview;
        this.tabLayout = tabLayout;
        this.tvLookMore = tvLookMore;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FraGifHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's layout_ attributes have no
        // parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FraGifHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true, because LayoutInflater
        // would then return the parent instead of the layout root; the parent is still passed so
        // the root's layout params match it.
        View root = inflater.inflate(R.layout.fra_gif_home, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FraGifHomeBinding bind(@NonNull View rootView) {
        int id;
        // Every step stores the ID before searching, so a break leaves id naming the view that was
        // not found and skips all later lookups; for example, a missing fl exits after the first
        // three views are found, with id equal to R.id.fl.
        missingId: {
            id = R.id.albumRecyclerview;
            RecyclerView albumRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (albumRecyclerview == null) {
                break missingId;
            }

            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.fl;
            FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.hopRecyclerview;
            RecyclerView hopRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (hopRecyclerview == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_look_more;
            TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
            if (tvLookMore == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when all eight views were found; the cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new FraGifHomeBinding((LinearLayout) rootView, albumRecyclerview, appbar, collapsingToolbar, fl,
                    hopRecyclerview, tabLayout, tvLookMore, viewpager);
        }
        // Resolves the stored ID to its resource name so the exception says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
