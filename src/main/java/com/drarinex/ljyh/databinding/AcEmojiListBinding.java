/*
 * Binds the ac_emoji_list layout to six typed views and its ConstraintLayout root. inflate builds
 * the tree and defers to bind. bind finds back_layout, cl_title, rv_list, smart, tv_count and
 * tv_title in that order and fails fast on the first absent one, so callers never receive a
 * binding with an unset field.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcEmojiListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout backLayout;

    /**
     * A ConstraintLayout found by searching below the root, so it is a different view from the one
     * getRoot returns, even though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTitle;

    private AcEmojiListBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull LinearLayout backLayout,
        @NonNull ConstraintLayout clTitle,
        @NonNull RecyclerView rvList,
        @NonNull SmartRefreshLayout smart,
        @NonNull TextView tvCount,
        @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.clTitle = clTitle;
        this.rvList = rvList;
        this.smart = smart;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcEmojiListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Never attaches during inflation; parent only shapes LayoutParams. The explicit addView
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.ac_emoji_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcEmojiListBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so after a break it names the view that was missing.
        missingId: {
            id = R.id.back_layout;
            LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The smart ID also appears in ac_class_wp_list. That does not clash, because this
            // lookup only searches below this binding's root.
            id = R.id.smart;
            SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other type throws
            // ClassCastException.
            return new AcEmojiListBinding((ConstraintLayout) rootView, backLayout, clTitle, rvList,
                smart, tvCount, tvTitle);
        }
        // For example, if only tv_title is missing, the five earlier lookups succeed and the
        // message names tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
