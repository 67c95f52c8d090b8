/*
 * Wraps the dialog_empty_loading layout, which exposes no child views, so binding only checks and
 * casts the FrameLayout root; inflate builds the tree and passes it to bind.
 */
package com.drarinex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.drarinex.core.R;

public final class DialogEmptyLoadingBinding implements ViewBinding {
    private final FrameLayout rootView;

    private DialogEmptyLoadingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static DialogEmptyLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogEmptyLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToRoot) {
        View root = layoutInflater.inflate(R.layout.dialog_empty_loading, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogEmptyLoadingBinding bind(View rootView) {
        // With no child to look up, this null check is the only validation, and a root that is not
        // a FrameLayout fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new DialogEmptyLoadingBinding((FrameLayout) rootView);
    }
}
