/*
 * Binds the layout resource ac_qz_setting to a holder with two typed LinearLayout fields. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks each id up under
 * that root, then either returns the holder or throws naming the first id it could not find.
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

import com.drarinex.ljyh.R;

public final class AcQzSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linQzDescSetting;

    @NonNull
    public final LinearLayout linQzMemberSetting;

    private AcQzSettingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linQzDescSetting, @NonNull LinearLayout linQzMemberSetting) {
        this.rootView = rootView;
        this.linQzDescSetting = linQzDescSetting;
        this.linQzMemberSetting = linQzMemberSetting;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcQzSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since it is dereferenced to add the
     * view.
     */
    @NonNull
    public static AcQzSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root
        // rather than parent, and bind receives the right view.
        View root = inflater.inflate(R.layout.ac_qz_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcQzSettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in a fixed order and stop at the first null, so id names that view; if both
        // are missing, only lin_qz_desc_setting is reported.
        missingId: {
            id = R.id.lin_qz_desc_setting;
            LinearLayout linQzDescSetting = ViewBindings.findChildViewById(rootView, id);
            if (linQzDescSetting == null) {
                break missingId;
            }

            id = R.id.lin_qz_member_setting;
            LinearLayout linQzMemberSetting = ViewBindings.findChildViewById(rootView, id);
            if (linQzMemberSetting == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new AcQzSettingBinding((LinearLayout) rootView, linQzDescSetting,
                    linQzMemberSetting);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
