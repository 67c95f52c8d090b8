/*
 * Binds the fra_follow_fans layout to four required views: an empty-state container lin_empty with
 * its text tv_empty, the list rv_data and the refresh layout smart. Either inflate overload
 * inflates the layout and passes the root to bind, or bind is called on a root that is already
 * inflated. bind finds each view by ID in field order and builds the binding only when all four
 * are present. Otherwise it throws, naming the first missing ID.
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

public final class FraFollowFansBinding implements ViewBinding {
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

    private FraFollowFansBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linEmpty,
            @NonNull RecyclerView rvData, @NonNull SmartRefreshLayout smart, @NonNull TextView tvEmpty) {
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
    public static FraFollowFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FraFollowFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself; the parent is used
        // only for layout params here and is added to by hand below, which needs it to be
        // non-null.
        View root = inflater.inflate(R.layout.fra_follow_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FraFollowFansBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out with id set to that view's ID, skipping the remaining
        // searches; for example, if only tv_empty is missing, the first three lookups succeed and
        // the message names tv_empty.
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
            SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // Only reached when all four views exist; the root must be a LinearLayout or the cast
            // throws ClassCastException.
            return new FraFollowFansBinding((LinearLayout) rootView, linEmpty, rvData, smart, tvEmpty);
        }
        // Converts the ID recorded at the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
