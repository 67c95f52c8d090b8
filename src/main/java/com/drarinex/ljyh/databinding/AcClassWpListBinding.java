/*
 * Binds the ac_class_wp_list layout to typed view fields. inflate builds the view tree and passes
 * its root to bind. bind finds rv_data and smart beneath that root and stores them with the
 * FrameLayout root, or throws if either one is absent.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcClassWpListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final SmartRefreshLayout smart;

    private AcClassWpListBinding(
        @NonNull FrameLayout rootView,
        @NonNull RecyclerView rvData,
        @NonNull SmartRefreshLayout smart
    ) {
        this.rootView = rootView;
        this.rvData = rvData;
        this.smart = smart;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcClassWpListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root view is neither attached nor given LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcClassWpListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is always false, so the returned view is the layout root itself and parent
        // only supplies LayoutParams. The addView below does the attaching, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.ac_class_wp_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcClassWpListBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the view that was not found.
        missingId: {
            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.smart;
            SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            return new AcClassWpListBinding((FrameLayout) rootView, rvData, smart);
        }
        // For example, if smart is missing, id is R.id.smart and the message ends with its full
        // name in package:id/smart form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
