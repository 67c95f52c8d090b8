/*
 * Binds the ac_emoji_details layout. inflate creates the tree under a ConstraintLayout root, and
 * bind resolves the CardView cv_bottom, three TextViews and the ViewPager2 vp_image from it. bind
 * either returns a binding with all five views set or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drarinex.ljyh.R;

public final class AcEmojiDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvBottom;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvPreview;

    @NonNull
    public final TextView tvUserInfo;

    @NonNull
    public final ViewPager2 vpImage;

    /**
     * Only bind calls this, after confirming that each view exists.
     */
    private AcEmojiDetailsBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull CardView cvBottom,
        @NonNull TextView tvDownload,
        @NonNull TextView tvPreview,
        @NonNull TextView tvUserInfo,
        @NonNull ViewPager2 vpImage
    ) {
        this.rootView = rootView;
        this.cvBottom = cvBottom;
        this.tvDownload = tvDownload;
        this.tvPreview = tvPreview;
        this.tvUserInfo = tvUserInfo;
        this.vpImage = vpImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcEmojiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is returned unattached and without container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcEmojiDetailsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater never attaches the view, and parent is used only for LayoutParams. Passing
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.ac_emoji_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcEmojiDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment comes before its lookup, so the error path below knows which view
        // failed.
        missingId: {
            id = R.id.cv_bottom;
            CardView cvBottom = ViewBindings.findChildViewById(rootView, id);
            if (cvBottom == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_preview;
            TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
            if (tvPreview == null) {
                break missingId;
            }

            id = R.id.tv_user_info;
            TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfo == null) {
                break missingId;
            }

            id = R.id.vp_image;
            ViewPager2 vpImage = ViewBindings.findChildViewById(rootView, id);
            if (vpImage == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new AcEmojiDetailsBinding((ConstraintLayout) rootView, cvBottom, tvDownload,
                tvPreview, tvUserInfo, vpImage);
        }
        // For example, with cv_bottom present but tv_download missing, the block breaks at the
        // second check and the message names tv_download.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
