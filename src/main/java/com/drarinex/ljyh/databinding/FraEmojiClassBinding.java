/*
 * Binds the fra_emoji_class layout, whose root is a Vp2FrameLayout, to its two required children:
 * the RecyclerView rv_data and the SmartRefreshLayout smart. The inflate overloads inflate the
 * layout and delegate to bind, which finds both views by ID. It returns the binding only if both
 * exist and otherwise throws, naming the missing ID.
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

public final class FraEmojiClassBinding implements ViewBinding {
    @NonNull
    private final Vp2FrameLayout rootView;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final SmartRefreshLayout smart;

    private FraEmojiClassBinding(@NonNull Vp2FrameLayout rootView, @NonNull RecyclerView rvData,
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
    public static FraEmojiClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FraEmojiClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root rather than the
        // parent; attaching, if asked, happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.fra_emoji_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FraEmojiClassBinding bind(@NonNull View rootView) {
        int id;
        // rv_data is checked before smart, so when both are absent the exception names rv_data.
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

            // The root must be a Vp2FrameLayout; any other root type makes this cast throw
            // ClassCastException.
            return new FraEmojiClassBinding((Vp2FrameLayout) rootView, rvData, smart);
        }
        // id still holds the ID whose lookup returned null, and its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
