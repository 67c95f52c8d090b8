/*
 * Binds the layout resource ac_qz_setting_desc to ten typed fields under a LinearLayout root: two
 * EditTexts, an ImageView, three LinearLayouts and four TextViews. inflate builds the tree and
 * hands its root to bind. bind resolves every id under that root before calling the private
 * constructor, so a holder exists only when all ten views were found. Otherwise a
 * NullPointerException names the first missing id.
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

public final class AcQzSettingDescBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field is assigned once in the constructor from a non-null lookup result
     * and cannot be reassigned.
     */
    @NonNull
    public final EditText etInputQzDesc;

    @NonNull
    public final EditText etInputQzName;

    @NonNull
    public final ImageView ivAddImage;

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

    private AcQzSettingDescBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etInputQzDesc, @NonNull EditText etInputQzName,
            @NonNull ImageView ivAddImage, @NonNull LinearLayout linJoinPrice,
            @NonNull LinearLayout linJoinType, @NonNull LinearLayout linMemberNew,
            @NonNull TextView tvInputLen, @NonNull TextView tvJoinPrice,
            @NonNull TextView tvJoinType, @NonNull TextView tvMemberNew) {
        this.rootView = rootView;
        this.etInputQzDesc = etInputQzDesc;
        this.etInputQzName = etInputQzName;
        this.ivAddImage = ivAddImage;
        this.linJoinPrice = linJoinPrice;
        this.linJoinType = linJoinType;
        this.linMemberNew = linMemberNew;
        this.tvInputLen = tvInputLen;
        this.tvJoinPrice = tvJoinPrice;
        this.tvJoinType = tvJoinType;
        this.tvMemberNew = tvMemberNew;
    }

    /**
     * Returns the same root instance that was passed to bind, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcQzSettingDescBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent-derived layout params and is left unattached
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcQzSettingDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot false lets the inflater size the root from
        // parent's layout params yet return the root itself; the manual addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.ac_qz_setting_desc, parent, false);
        // parent is dereferenced here, so attachToParent true with a null parent fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcQzSettingDescBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Ten lookups run in field order, and the first null breaks out with id still set to that
        // view's id. For example, if tv_input_len and tv_join_type are both absent, the seventh
        // check stops the block, tv_input_len is reported and the rest never run.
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

            id = R.id.iv_add_image;
            ImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
            if (ivAddImage == null) {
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

            // Reached only when all ten lookups succeeded; the cast fails with ClassCastException
            // if the root is not a LinearLayout.
            return new AcQzSettingDescBinding((LinearLayout) rootView, etInputQzDesc, etInputQzName,
                    ivAddImage, linJoinPrice, linJoinType, linMemberNew, tvInputLen, tvJoinPrice,
                    tvJoinType, tvMemberNew);
        }
        // getResourceName gives the package:type/name form of id, so the message identifies the
        // view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
