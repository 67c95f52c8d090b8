/*
 * Binds the ac_gif_wallpaper_setting layout, which exposes no child views. inflate builds the tree
 * and bind only wraps its LinearLayout root, so getRoot is the binding's only accessor.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarinex.ljyh.R;

public final class AcGifWallpaperSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private AcGifWallpaperSettingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcGifWallpaperSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcGifWallpaperSettingBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // parent only supplies LayoutParams during inflation, and addView attaches afterwards.
        // attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.ac_gif_wallpaper_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcGifWallpaperSettingBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is the only validation. A non-null view that is
        // not a LinearLayout fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AcGifWallpaperSettingBinding((LinearLayout) rootView);
    }
}
