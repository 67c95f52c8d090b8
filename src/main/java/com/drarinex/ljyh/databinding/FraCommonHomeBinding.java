/*
 * Binds the fra_common_home layout to typed references for its seven required child views, so
 * callers avoid repeated ID lookups. Either inflate overload inflates the layout and hands the
 * root to bind; bind can also be called directly on a root that is already inflated. bind looks up
 * each view by ID in a fixed order and builds the binding only when every lookup succeeds.
 * Otherwise it throws, naming the first ID not found. All fields are final, so a binding keeps the
 * views found at bind time for its whole life.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FraCommonHomeBinding implements ViewBinding {
    /**
     * The layout's top-level view, exposed only through getRoot; bind casts it to LinearLayout, so
     * a layout with another root type fails when it is bound.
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
    public final RecyclerView hopRecyclerview;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvLookMore;

    @NonNull
    public final ViewPager viewpager;

    private FraCommonHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView albumRecyclerview,
            @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull RecyclerView hopRecyclerview, @NonNull TabLayout tabLayout, @NonNull TextView tvLookMore,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.albumRecyclerview = albumRecyclerview;
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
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
    public static FraCommonHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root's layout_ attributes have no parent to
        // build layout params from until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FraCommonHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, because LayoutInflater would otherwise return
        // the parent instead of the layout root that bind needs; the parent is still passed so the
        // root gets matching layout params.
        View root = inflater.inflate(R.layout.fra_common_home, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FraCommonHomeBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so on any break id holds the ID that was not found,
        // and later views are never searched; for example, if appbar is absent, the block exits
        // with id equal to R.id.appbar and the message names that resource.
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

            // Reached only when all seven lookups returned a view; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new FraCommonHomeBinding((LinearLayout) rootView, albumRecyclerview, appbar, collapsingToolbar,
                    hopRecyclerview, tabLayout, tvLookMore, viewpager);
        }
        // Turns the numeric ID into its resource name so the exception message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
