/*
 * Binds the fra_meitu_market layout to typed references for its nine required views: a search
 * EditText, two ImageViews, two TextViews, three container layouts and a ViewPager. Either inflate
 * overload inflates the layout and passes the root to bind, or bind is called on a root that is
 * already inflated. bind finds each view by ID in field order and builds the binding only when
 * every one is present. Otherwise it throws, naming the first missing ID.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.drarinex.ljyh.R;

public final class FraMeituMarketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView iv01;

    @NonNull
    public final ImageView iv02;

    /**
     * lin01 and lin02 are RelativeLayouts, while linLookAdGetVip is a LinearLayout; code that
     * casts or sets layout params on them must use these types.
     */
    @NonNull
    public final RelativeLayout lin01;

    @NonNull
    public final RelativeLayout lin02;

    @NonNull
    public final LinearLayout linLookAdGetVip;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tv02;

    @NonNull
    public final ViewPager viewpager;

    private FraMeituMarketBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageView iv01, @NonNull ImageView iv02, @NonNull RelativeLayout lin01,
            @NonNull RelativeLayout lin02, @NonNull LinearLayout linLookAdGetVip, @NonNull TextView tv01,
            @NonNull TextView tv02, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.iv01 = iv01;
        this.iv02 = iv02;
        this.lin01 = lin01;
        this.lin02 = lin02;
        this.linLookAdGetVip = linLookAdGetVip;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FraMeituMarketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout_ attributes have no
        // parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FraMeituMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout root; the parent,
        // if any, only supplies layout params until it is added to below.
        View root = inflater.inflate(R.layout.fra_meitu_market, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FraMeituMarketBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID before searching, so a break leaves id at the first view not
        // found and skips the rest; for example, if lin_02 is missing, the four earlier views are
        // found and the message names lin_02.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_01;
            ImageView iv01 = ViewBindings.findChildViewById(rootView, id);
            if (iv01 == null) {
                break missingId;
            }

            id = R.id.iv_02;
            ImageView iv02 = ViewBindings.findChildViewById(rootView, id);
            if (iv02 == null) {
                break missingId;
            }

            id = R.id.lin_01;
            RelativeLayout lin01 = ViewBindings.findChildViewById(rootView, id);
            if (lin01 == null) {
                break missingId;
            }

            id = R.id.lin_02;
            RelativeLayout lin02 = ViewBindings.findChildViewById(rootView, id);
            if (lin02 == null) {
                break missingId;
            }

            id = R.id.lin_look_ad_get_vip;
            LinearLayout linLookAdGetVip = ViewBindings.findChildViewById(rootView, id);
            if (linLookAdGetVip == null) {
                break missingId;
            }

            id = R.id.tv_01;
            TextView tv01 = ViewBindings.findChildViewById(rootView, id);
            if (tv01 == null) {
                break missingId;
            }

            id = R.id.tv_02;
            TextView tv02 = ViewBindings.findChildViewById(rootView, id);
            if (tv02 == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new FraMeituMarketBinding((LinearLayout) rootView, etSearch, iv01, iv02, lin01, lin02,
                    linLookAdGetVip, tv01, tv02, viewpager);
        }
        // Converts the recorded ID into its resource name so the exception identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
