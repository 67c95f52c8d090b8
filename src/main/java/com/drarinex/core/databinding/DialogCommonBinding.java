/*
 * Binds the dialog_common layout to typed fields. inflate builds the view tree from the layout and
 * hands it to bind. bind looks up two divider views and four text views under the CardView root
 * and fails fast if any of them is absent. Callers get one object whose getRoot goes into a dialog
 * and whose fields can be set without further view lookups.
 */
package com.drarinex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.core.R;

public final class DialogCommonBinding implements ViewBinding {
    public final View line1;
    public final View line2;
    private final CardView rootView;
    public final TextView tvContent;
    public final TextView tvLeft;
    public final TextView tvRight;
    public final TextView tvTitle;

    private DialogCommonBinding(CardView rootView, View line1, View line2, TextView tvContent, TextView tvLeft, TextView tvRight, TextView tvTitle) {
        this.rootView = rootView;
        this.line1 = line1;
        this.line2 = line2;
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    public static DialogCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCommonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach off lets parent supply layout params without adding
        // the view. The view is added by hand below, so bind still receives the layout root rather
        // than parent; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCommonBinding bind(View rootView) {
        // id always holds the last id looked up, so on failure it names the first missing view.
        // For example, with line1 and line2 present but tv_content absent, the message ends with
        // the resource name of tv_content.
        int id = R.id.line1;
        View line1 = ViewBindings.findChildViewById(rootView, id);
        if (line1 != null) {
            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 != null) {
                id = R.id.tv_content;
                TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvContent != null) {
                    id = R.id.tv_left;
                    TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvLeft != null) {
                        id = R.id.tv_right;
                        TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvRight != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                // Reached only when all six lookups succeed; the cast throws
                                // ClassCastException if the layout root is not a CardView.
                                return new DialogCommonBinding((CardView) rootView, line1, line2, tvContent, tvLeft, tvRight, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
