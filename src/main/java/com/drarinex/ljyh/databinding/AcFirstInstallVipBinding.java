/*
 * Binds the ac_first_install_vip layout. inflate creates the tree with a FrameLayout root, and
 * bind resolves a CheckBox, a LinearLayout, a RecyclerView and four TextViews beneath it. Every
 * lookup must succeed, and the first missing view ends binding with a NullPointerException whose
 * message names that view's resource ID.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class AcFirstInstallVipBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Like every public field here, it is assigned once in the constructor and is non-null once
     * bind returns.
     */
    @NonNull
    public final CheckBox ckVip;

    @NonNull
    public final LinearLayout linXy;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TextView tvBuy;

    /**
     * The field name follows the resource ID tv_rematk exactly as written in the layout.
     */
    @NonNull
    public final TextView tvRematk;

    @NonNull
    public final TextView tvVipDyxy;

    @NonNull
    public final TextView tvVipXy;

    /**
     * Private; reached only from bind after all seven lookups have succeeded.
     */
    private AcFirstInstallVipBinding(
        @NonNull FrameLayout rootView,
        @NonNull CheckBox ckVip,
        @NonNull LinearLayout linXy,
        @NonNull RecyclerView rvData,
        @NonNull TextView tvBuy,
        @NonNull TextView tvRematk,
        @NonNull TextView tvVipDyxy,
        @NonNull TextView tvVipXy
    ) {
        this.rootView = rootView;
        this.ckVip = ckVip;
        this.linXy = linXy;
        this.rvData = rvData;
        this.tvBuy = tvBuy;
        this.tvRematk = tvRematk;
        this.tvVipDyxy = tvVipDyxy;
        this.tvVipXy = tvVipXy;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcFirstInstallVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached tree with no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcFirstInstallVipBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot stays false so that root is the layout's own top view. Attaching is done by
        // addView below, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.ac_first_install_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcFirstInstallVipBinding bind(@NonNull View rootView) {
        int id;
        // A single labeled block replaces seven separate throw sites. Every break lands on the
        // shared error path using the last id assigned.
        missingId: {
            id = R.id.ck_vip;
            CheckBox ckVip = ViewBindings.findChildViewById(rootView, id);
            if (ckVip == null) {
                break missingId;
            }

            id = R.id.lin_xy;
            LinearLayout linXy = ViewBindings.findChildViewById(rootView, id);
            if (linXy == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_rematk;
            TextView tvRematk = ViewBindings.findChildViewById(rootView, id);
            if (tvRematk == null) {
                break missingId;
            }

            id = R.id.tv_vip_dyxy;
            TextView tvVipDyxy = ViewBindings.findChildViewById(rootView, id);
            if (tvVipDyxy == null) {
                break missingId;
            }

            id = R.id.tv_vip_xy;
            TextView tvVipXy = ViewBindings.findChildViewById(rootView, id);
            if (tvVipXy == null) {
                break missingId;
            }

            // The cast requires a FrameLayout as the layout's root element; otherwise it throws
            // ClassCastException.
            return new AcFirstInstallVipBinding((FrameLayout) rootView, ckVip, linXy, rvData,
                tvBuy, tvRematk, tvVipDyxy, tvVipXy);
        }
        // For example, if ck_vip is missing, the block breaks at the first check, id is
        // R.id.ck_vip, and no later view is looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
