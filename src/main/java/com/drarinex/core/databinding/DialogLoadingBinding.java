/*
 * Binds the dialog_loading layout, exposing its progress bar and text view under a
 * LinearLayoutCompat root. inflate creates the tree, optionally adds it to a parent, and passes it
 * to bind. bind resolves both children in order and throws an exception naming the first one that
 * is absent.
 */
package com.drarinex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.core.R;

public final class DialogLoadingBinding implements ViewBinding {
    public final ProgressBar myWallpaperItemListLoading;
    private final LinearLayoutCompat rootView;
    public final TextView tvText;

    private DialogLoadingBinding(LinearLayoutCompat rootView, ProgressBar myWallpaperItemListLoading, TextView tvText) {
        this.rootView = rootView;
        this.myWallpaperItemListLoading = myWallpaperItemListLoading;
        this.tvText = tvText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToRoot) {
        // parent only supplies layout params here; when attachToRoot is true it must be non-null,
        // since the view is added with addView afterwards.
        View root = layoutInflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLoadingBinding bind(View rootView) {
        // If the progress bar is found but tv_text is not, id has already moved on to tv_text, so
        // the error names that view.
        int id = R.id.my_wallpaper_item_list_loading;
        ProgressBar myWallpaperItemListLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (myWallpaperItemListLoading != null) {
            id = R.id.tv_text;
            TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvText != null) {
                // The root cast throws ClassCastException if the layout root is not a
                // LinearLayoutCompat.
                return new DialogLoadingBinding((LinearLayoutCompat) rootView, myWallpaperItemListLoading, tvText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
