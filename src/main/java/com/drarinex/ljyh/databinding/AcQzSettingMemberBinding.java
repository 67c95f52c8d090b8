/*
 * Binds the layout resource ac_qz_setting_member to four views: a LinearLayout, a TextView, a
 * RecyclerView and a SmartRefreshLayout from the refresh library. inflate produces the view tree,
 * and bind finds each view under the root and builds the holder. Any absent id ends in a
 * NullPointerException naming it.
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

import com.drarinex.ljyh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcQzSettingMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linEmpty;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final TextView tvEmpty;

    private AcQzSettingMemberBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linEmpty, @NonNull RecyclerView rvData,
            @NonNull SmartRefreshLayout smart, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.linEmpty = linEmpty;
        this.rvData = rvData;
        this.smart = smart;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcQzSettingMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root detached; the caller sets it as content or adds it somewhere
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcQzSettingMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate returns this layout's root rather than parent because attachToRoot is false;
        // attaching, if asked, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.ac_qz_setting_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcQzSettingMemberBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The four lookups stop at the first null, leaving id on that view; if rv_data is missing,
        // the message names rv_data, and smart and tv_empty are never looked up.
        missingId: {
            id = R.id.lin_empty;
            LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
            if (linEmpty == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.smart;
            // The found view is cast to SmartRefreshLayout on assignment, so a view with this id
            // of another type throws ClassCastException instead of breaking out.
            SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // rootView must be a LinearLayout for this cast to succeed.
            return new AcQzSettingMemberBinding((LinearLayout) rootView, linEmpty, rvData, smart,
                    tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
