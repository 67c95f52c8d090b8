/*
 * Binds the dialog_permission layout to typed fields for its two inner cards, background image,
 * divider and four text views under a CardView root. inflate creates the view tree and forwards it
 * to bind. bind resolves the eight children one by one and either returns a fully populated
 * binding or throws, so no field of a returned instance is null.
 */
package com.drarinex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.core.R;

public final class DialogPermissionBinding implements ViewBinding {
    public final CardView cv1;
    public final CardView cv2;
    public final ImageView ivBg;
    public final View line1;
    private final CardView rootView;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tvPermissionName;
    public final TextView tvRight;

    private DialogPermissionBinding(CardView rootView, CardView cv1, CardView cv2, ImageView ivBg, View line1, TextView tv1, TextView tv2, TextView tvPermissionName, TextView tvRight) {
        this.rootView = rootView;
        this.cv1 = cv1;
        this.cv2 = cv2;
        this.ivBg = ivBg;
        this.line1 = line1;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvPermissionName = tvPermissionName;
        this.tvRight = tvRight;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    public static DialogPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach off yields parent-derived layout params while keeping the
        // layout root as the returned view; attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPermissionBinding bind(View rootView) {
        // The lookups run in the order cv_1, cv_2, iv_bg, line1, tv_1, tv_2, tv_permission_name,
        // tv_right, and each one reassigns id first. If all views but tv_2 exist, the nesting
        // stops there and id still holds tv_2 for the message.
        int id = R.id.cv_1;
        CardView cv1 = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cv1 != null) {
            id = R.id.cv_2;
            CardView cv2 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cv2 != null) {
                id = R.id.iv_bg;
                ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivBg != null) {
                    id = R.id.line1;
                    View line1 = ViewBindings.findChildViewById(rootView, id);
                    if (line1 != null) {
                        id = R.id.tv_1;
                        TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tv1 != null) {
                            id = R.id.tv_2;
                            TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tv2 != null) {
                                id = R.id.tv_permission_name;
                                TextView tvPermissionName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvPermissionName != null) {
                                    id = R.id.tv_right;
                                    TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvRight != null) {
                                        // Reached only when all eight lookups succeed; the root
                                        // cast fails with ClassCastException if the layout root is
                                        // not a CardView.
                                        return new DialogPermissionBinding((CardView) rootView, cv1, cv2, ivBg, line1, tv1, tv2, tvPermissionName, tvRight);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id, so the failing
        // layout entry is readable in the crash.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
