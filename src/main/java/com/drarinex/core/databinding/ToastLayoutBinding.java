/*
 * Binds the toast_layout layout, giving typed access to its image and text views under a
 * ConstraintLayout root. inflate creates the tree, optionally attaches it, and hands it to bind.
 * bind looks up both children and throws an exception naming the first one that is missing.
 */
package com.drarinex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.core.R;

public final class ToastLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView toastImg;
    public final TextView toastText;

    private ToastLayoutBinding(ConstraintLayout rootView, ImageView toastImg, TextView toastText) {
        this.rootView = rootView;
        this.toastImg = toastImg;
        this.toastText = toastText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ToastLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToastLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation stays detached so bind receives the layout root itself; with attachToParent
        // true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.toast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToastLayoutBinding bind(View rootView) {
        // id tracks the current lookup: a missing toast_img fails with its own name, and a missing
        // toast_text fails only after toast_img was found.
        int id = R.id.toast_img;
        ImageView toastImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (toastImg != null) {
            id = R.id.toast_text;
            TextView toastText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toastText != null) {
                // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
                return new ToastLayoutBinding((ConstraintLayout) rootView, toastImg, toastText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
