/*
 * Binds the dialog_share_bitmap layout, resolving an image view and a bottom LinearLayout under a
 * LinearLayout root. inflate produces the view tree and passes it to bind. bind returns a binding
 * only when both children exist and otherwise throws an exception naming the missing one.
 */
package com.drarinex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.core.R;

public final class DialogShareBitmapBinding implements ViewBinding {
    public final ImageView bitmapView;
    private final LinearLayout rootView;
    public final LinearLayout sharePopBottomView;

    private DialogShareBitmapBinding(LinearLayout rootView, ImageView bitmapView, LinearLayout sharePopBottomView) {
        this.rootView = rootView;
        this.bitmapView = bitmapView;
        this.sharePopBottomView = sharePopBottomView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogShareBitmapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogShareBitmapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand, so bind always gets the layout root;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_share_bitmap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogShareBitmapBinding bind(View rootView) {
        int id = R.id.bitmap_view;
        ImageView bitmapView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (bitmapView != null) {
            // Only reached when bitmap_view exists, so a failure from here on names
            // share_pop_bottom_view.
            id = R.id.share_pop_bottom_view;
            LinearLayout sharePopBottomView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sharePopBottomView != null) {
                // The root cast throws ClassCastException if the layout root is not a
                // LinearLayout.
                return new DialogShareBitmapBinding((LinearLayout) rootView, bitmapView, sharePopBottomView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
