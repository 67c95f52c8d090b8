/*
 * Binds the ac_create_qz layout to twelve typed view fields plus its LinearLayout root. Either
 * inflate overload builds the tree and calls bind. bind looks up two EditTexts, two ImageViews,
 * three LinearLayouts and five TextViews in a fixed order. The first view not found aborts with a
 * NullPointerException naming its resource ID, so a returned binding has every field set.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class AcCreateQzBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInputQzDesc;

    @NonNull
    public final EditText etInputQzName;

    @NonNull
    public final ImageView ivAddImage;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout linJoinPrice;

    @NonNull
    public final LinearLayout linJoinType;

    @NonNull
    public final LinearLayout linMemberNew;

    @NonNull
    public final TextView tvInputLen;

    @NonNull
    public final TextView tvJoinPrice;

    @NonNull
    public final TextView tvJoinType;

    @NonNull
    public final TextView tvMemberNew;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private AcCreateQzBinding(
        @NonNull LinearLayout rootView,
        @NonNull EditText etInputQzDesc,
        @NonNull EditText etInputQzName,
        @NonNull ImageView ivAddImage,
        @NonNull ImageView ivBack,
        @NonNull LinearLayout linJoinPrice,
        @NonNull LinearLayout linJoinType,
        @NonNull LinearLayout linMemberNew,
        @NonNull TextView tvInputLen,
        @NonNull TextView tvJoinPrice,
        @NonNull TextView tvJoinType,
        @NonNull TextView tvMemberNew,
        @NonNull TextView tvSubmit
    ) {
        this.rootView = rootView;
        this.etInputQzDesc = etInputQzDesc;
        this.etInputQzName = etInputQzName;
        this.ivAddImage = ivAddImage;
        this.ivBack = ivBack;
        this.linJoinPrice = linJoinPrice;
        this.linJoinType = linJoinType;
        this.linMemberNew = linMemberNew;
        this.tvInputLen = tvInputLen;
        this.tvJoinPrice = tvJoinPrice;
        this.tvJoinType = tvJoinType;
        this.tvMemberNew = tvMemberNew;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcCreateQzBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a standalone tree: with no parent there are no container LayoutParams and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcCreateQzBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates detached even when attachToParent is true. parent only supplies LayoutParams
        // here, and addView below attaches the root, which needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.ac_create_qz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcCreateQzBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to the single error path after it. id
        // always holds the ID of the most recent lookup.
        missingId: {
            id = R.id.et_input_qz_desc;
            EditText etInputQzDesc = ViewBindings.findChildViewById(rootView, id);
            if (etInputQzDesc == null) {
                break missingId;
            }

            id = R.id.et_input_qz_name;
            EditText etInputQzName = ViewBindings.findChildViewById(rootView, id);
            if (etInputQzName == null) {
                break missingId;
            }

            // Lookups run in the same order as the constructor arguments. When several views are
            // missing, only the first in this order is reported.
            id = R.id.iv_add_image;
            ImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
            if (ivAddImage == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.lin_join_price;
            LinearLayout linJoinPrice = ViewBindings.findChildViewById(rootView, id);
            if (linJoinPrice == null) {
                break missingId;
            }

            id = R.id.lin_join_type;
            LinearLayout linJoinType = ViewBindings.findChildViewById(rootView, id);
            if (linJoinType == null) {
                break missingId;
            }

            id = R.id.lin_member_new;
            LinearLayout linMemberNew = ViewBindings.findChildViewById(rootView, id);
            if (linMemberNew == null) {
                break missingId;
            }

            id = R.id.tv_input_len;
            TextView tvInputLen = ViewBindings.findChildViewById(rootView, id);
            if (tvInputLen == null) {
                break missingId;
            }

            id = R.id.tv_join_price;
            TextView tvJoinPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinPrice == null) {
                break missingId;
            }

            id = R.id.tv_join_type;
            TextView tvJoinType = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinType == null) {
                break missingId;
            }

            id = R.id.tv_member_new;
            TextView tvMemberNew = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberNew == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other type
            // throws ClassCastException.
            return new AcCreateQzBinding((LinearLayout) rootView, etInputQzDesc, etInputQzName,
                ivAddImage, ivBack, linJoinPrice, linJoinType, linMemberNew, tvInputLen,
                tvJoinPrice, tvJoinType, tvMemberNew, tvSubmit);
        }
        // Reached only through a break. For example, if tv_submit alone is missing, every earlier
        // lookup succeeds, id ends as R.id.tv_submit, and the message carries that ID's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
