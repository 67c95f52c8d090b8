/*
 * Binds the fra_head_portrait_class layout, whose root is a Vp2FrameLayout, to its two required
 * children: the RecyclerView rv_data and the SmartRefreshLayout smart. The inflate overloads
 * inflate the layout and hand the root to bind, which finds both views by ID. It returns the
 * binding or throws, naming the missing ID.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.common.view.Vp2FrameLayout;
import com.drarinex.ljyh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FraHeadPortraitClassBinding implements ViewBinding {
    @NonNull
    private final Vp2FrameLayout rootView;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final SmartRefreshLayout smart;

    private FraHeadPortraitClassBinding(@NonNull Vp2FrameLayout rootView, @NonNull RecyclerView rvData,
            @NonNull SmartRefreshLayout smart) {
        this.rootView = rootView;
        this.rvData = rvData;
        this.smart = smart;
    }

    @Override
    @NonNull
    public Vp2FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FraHeadPortraitClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FraHeadPortraitClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the result is the layout root and not the parent; attaching is
        // done below by hand and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fra_head_portrait_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FraHeadPortraitClassBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run rv_data first, then smart, so if both are absent only rv_data is reported.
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

            // The root must be a Vp2FrameLayout, or this cast throws ClassCastException.
            return new FraHeadPortraitClassBinding((Vp2FrameLayout) rootView, rvData, smart);
        }
        // id still holds the ID whose lookup failed, turned here into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
