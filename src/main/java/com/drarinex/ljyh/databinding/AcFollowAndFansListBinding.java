/*
 * Binds the ac_follow_and_fans_list layout to eight views under a LinearLayout root: two
 * FrameLayouts, three ImageViews, two TextViews and a ViewPager. inflate produces the tree and
 * calls bind. bind looks up each view by ID in a fixed order and throws a NullPointerException
 * with the resource name of the first one not found.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.drarinex.ljyh.R;

public final class AcFollowAndFansListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flFans;

    @NonNull
    public final FrameLayout flFollow;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFans;

    @NonNull
    public final ImageView ivFollow;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvFollow;

    /**
     * This is the androidx.viewpager ViewPager, not the ViewPager2 used by AcEmojiDetailsBinding.
     * The assignment in bind throws ClassCastException if the layout declares a different type
     * under this ID.
     */
    @NonNull
    public final ViewPager viewpager;

    /**
     * Private; bind is the only caller, and it passes views it has already checked for null.
     */
    private AcFollowAndFansListBinding(
        @NonNull LinearLayout rootView,
        @NonNull FrameLayout flFans,
        @NonNull FrameLayout flFollow,
        @NonNull ImageView ivBack,
        @NonNull ImageView ivFans,
        @NonNull ImageView ivFollow,
        @NonNull TextView tvFans,
        @NonNull TextView tvFollow,
        @NonNull ViewPager viewpager
    ) {
        this.rootView = rootView;
        this.flFans = flFans;
        this.flFollow = flFollow;
        this.ivBack = ivBack;
        this.ivFans = ivFans;
        this.ivFollow = ivFollow;
        this.tvFans = tvFans;
        this.tvFollow = tvFollow;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcFollowAndFansListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcFollowAndFansListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates without attaching so that root is the layout's top view, not parent; parent
        // only provides LayoutParams. With attachToParent true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.ac_follow_and_fans_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcFollowAndFansListBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is updated to that view's ID, so a break carries the failing ID
        // to the error path.
        missingId: {
            id = R.id.fl_fans;
            FrameLayout flFans = ViewBindings.findChildViewById(rootView, id);
            if (flFans == null) {
                break missingId;
            }

            id = R.id.fl_follow;
            FrameLayout flFollow = ViewBindings.findChildViewById(rootView, id);
            if (flFollow == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_fans;
            ImageView ivFans = ViewBindings.findChildViewById(rootView, id);
            if (ivFans == null) {
                break missingId;
            }

            id = R.id.iv_follow;
            ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivFollow == null) {
                break missingId;
            }

            id = R.id.tv_fans;
            TextView tvFans = ViewBindings.findChildViewById(rootView, id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            // The last lookup; reaching the constructor call means all eight views were found.
            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new AcFollowAndFansListBinding((LinearLayout) rootView, flFans, flFollow, ivBack,
                ivFans, ivFollow, tvFans, tvFollow, viewpager);
        }
        // For example, if fl_fans exists but fl_follow does not, the block breaks at the second
        // check and the message names fl_follow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
