/*
 * Binds the layout resource ac_report_wallpaper to ten views under a LinearLayout root: five
 * TextViews, four CardViews and one EditText. inflate builds the tree and passes its root to bind.
 * bind resolves all ten ids before constructing the holder; if any is absent, no holder is built
 * and a NullPointerException names the first missing one.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class AcReportWallpaperBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * btnEmbezzle is held as a TextView, so its view in the layout must be a TextView or a
     * subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final TextView btnEmbezzle;

    @NonNull
    public final TextView btnPlagiarize;

    @NonNull
    public final CardView cvAddDescription;

    @NonNull
    public final CardView cvEmbezzle;

    @NonNull
    public final CardView cvPlagiarize;

    @NonNull
    public final CardView cvSubmit;

    @NonNull
    public final EditText etAddDescription;

    @NonNull
    public final TextView tvAddDescription;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Private, so instances come only from bind, which passes each argument after checking it is
     * non-null.
     */
    private AcReportWallpaperBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEmbezzle,
            @NonNull TextView btnPlagiarize, @NonNull CardView cvAddDescription,
            @NonNull CardView cvEmbezzle, @NonNull CardView cvPlagiarize, @NonNull CardView cvSubmit,
            @NonNull EditText etAddDescription, @NonNull TextView tvAddDescription,
            @NonNull TextView tvHint, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.btnEmbezzle = btnEmbezzle;
        this.btnPlagiarize = btnPlagiarize;
        this.cvAddDescription = cvAddDescription;
        this.cvEmbezzle = cvEmbezzle;
        this.cvPlagiarize = cvPlagiarize;
        this.cvSubmit = cvSubmit;
        this.etAddDescription = etAddDescription;
        this.tvAddDescription = tvAddDescription;
        this.tvHint = tvHint;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcReportWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching; the caller places the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcReportWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's root, which bind needs,
        // instead of parent.
        View root = inflater.inflate(R.layout.ac_report_wallpaper, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcReportWallpaperBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id always holds the id being checked, so a break carries it out. For example, if
        // cv_embezzle is absent, the fourth check breaks, cv_plagiarize and later ids are never
        // checked, and the message names cv_embezzle.
        missingId: {
            id = R.id.btn_embezzle;
            TextView btnEmbezzle = ViewBindings.findChildViewById(rootView, id);
            if (btnEmbezzle == null) {
                break missingId;
            }

            id = R.id.btn_plagiarize;
            TextView btnPlagiarize = ViewBindings.findChildViewById(rootView, id);
            if (btnPlagiarize == null) {
                break missingId;
            }

            id = R.id.cv_add_description;
            CardView cvAddDescription = ViewBindings.findChildViewById(rootView, id);
            if (cvAddDescription == null) {
                break missingId;
            }

            id = R.id.cv_embezzle;
            CardView cvEmbezzle = ViewBindings.findChildViewById(rootView, id);
            if (cvEmbezzle == null) {
                break missingId;
            }

            id = R.id.cv_plagiarize;
            CardView cvPlagiarize = ViewBindings.findChildViewById(rootView, id);
            if (cvPlagiarize == null) {
                break missingId;
            }

            id = R.id.cv_submit;
            CardView cvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (cvSubmit == null) {
                break missingId;
            }

            id = R.id.et_add_description;
            EditText etAddDescription = ViewBindings.findChildViewById(rootView, id);
            if (etAddDescription == null) {
                break missingId;
            }

            id = R.id.tv_add_description;
            TextView tvAddDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvAddDescription == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // All ten views exist at this point; the cast requires the root to be a LinearLayout.
            return new AcReportWallpaperBinding((LinearLayout) rootView, btnEmbezzle, btnPlagiarize,
                    cvAddDescription, cvEmbezzle, cvPlagiarize, cvSubmit, etAddDescription,
                    tvAddDescription, tvHint, tvSubmit);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException built from the fixed prefix and the
        // resolved name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
