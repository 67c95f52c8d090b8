/*
 * Binds the layout resource ac_time_line_detail, whose root is a FrameLayout, to twenty-two child
 * views. These are an EditText, four image views (one a RoundOvalImageView), four LinearLayouts, a
 * RelativeLayout, two RecyclerViews, a SmartRefreshLayout and nine TextViews. inflate builds the
 * tree and passes its root to bind, which looks up every id in a fixed order and constructs the
 * holder only when all twenty-two are found. The first missing id stops the lookups and is
 * reported by name in a NullPointerException.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.common.widget.roundview.RoundOvalImageView;
import com.drarinex.ljyh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcTimeLineDetailBinding implements ViewBinding {
    /**
     * Typed as FrameLayout; getRoot returns it with that type, so callers can use FrameLayout
     * methods without a cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivBack;

    /**
     * Held as RoundOvalImageView, so the view with id iv_head must be that type or a subclass, or
     * the lookup cast in bind throws.
     */
    @NonNull
    public final RoundOvalImageView ivHead;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivZan;

    @NonNull
    public final LinearLayout linEmpty;

    @NonNull
    public final LinearLayout linInput;

    @NonNull
    public final LinearLayout linShare;

    @NonNull
    public final LinearLayout linZan;

    @NonNull
    public final RelativeLayout rlTimeLineLinkQz;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final RecyclerView rvDataComment;

    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvJoinQz;

    @NonNull
    public final TextView tvPlNum;

    @NonNull
    public final TextView tvQzName;

    @NonNull
    public final TextView tvSubmitComment;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvZanCount;

    /**
     * Takes all twenty-two views in the same order bind checks them. The argument order must match
     * exactly, since many parameters share a type and a swap would still compile.
     */
    private AcTimeLineDetailBinding(@NonNull FrameLayout rootView, @NonNull EditText etInput,
            @NonNull ImageView ivBack, @NonNull RoundOvalImageView ivHead,
            @NonNull ImageView ivMore, @NonNull ImageView ivZan, @NonNull LinearLayout linEmpty,
            @NonNull LinearLayout linInput, @NonNull LinearLayout linShare,
            @NonNull LinearLayout linZan, @NonNull RelativeLayout rlTimeLineLinkQz,
            @NonNull RecyclerView rvData, @NonNull RecyclerView rvDataComment,
            @NonNull SmartRefreshLayout smart, @NonNull TextView tvContent,
            @NonNull TextView tvDate, @NonNull TextView tvFollow, @NonNull TextView tvJoinQz,
            @NonNull TextView tvPlNum, @NonNull TextView tvQzName,
            @NonNull TextView tvSubmitComment, @NonNull TextView tvUserName,
            @NonNull TextView tvZanCount) {
        // Each field is final and is set exactly once here, so the holder's views never change
        // after construction.
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.ivMore = ivMore;
        this.ivZan = ivZan;
        this.linEmpty = linEmpty;
        this.linInput = linInput;
        this.linShare = linShare;
        this.linZan = linZan;
        this.rlTimeLineLinkQz = rlTimeLineLinkQz;
        this.rvData = rvData;
        this.rvDataComment = rvDataComment;
        this.smart = smart;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvFollow = tvFollow;
        this.tvJoinQz = tvJoinQz;
        this.tvPlNum = tvPlNum;
        this.tvQzName = tvQzName;
        this.tvSubmitComment = tvSubmitComment;
        this.tvUserName = tvUserName;
        this.tvZanCount = tvZanCount;
    }

    /**
     * Returns the FrameLayout reference passed to bind.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcTimeLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root keeps no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcTimeLineDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root; passing parent still
        // lets it build matching layout params.
        View root = inflater.inflate(R.layout.ac_time_line_detail, parent, false);
        // parent must be non-null here or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks the inflated tree right away, so a layout missing any required id fails at
        // inflate time.
        return bind(root);
    }

    /**
     * Requires a tree whose descendants below rootView carry every one of the twenty-two ids.
     */
    @NonNull
    public static AcTimeLineDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores the next id before looking it up, so a break leaves id on the first
        // view not found. With iv_more and tv_date both absent, the fourth check breaks, tv_date
        // is never checked, and only iv_more appears in the message.
        missingId: {
            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_head;
            RoundOvalImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_zan;
            ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
            if (ivZan == null) {
                break missingId;
            }

            id = R.id.lin_empty;
            LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
            if (linEmpty == null) {
                break missingId;
            }

            id = R.id.lin_input;
            LinearLayout linInput = ViewBindings.findChildViewById(rootView, id);
            if (linInput == null) {
                break missingId;
            }

            id = R.id.lin_share;
            LinearLayout linShare = ViewBindings.findChildViewById(rootView, id);
            if (linShare == null) {
                break missingId;
            }

            id = R.id.lin_zan;
            LinearLayout linZan = ViewBindings.findChildViewById(rootView, id);
            if (linZan == null) {
                break missingId;
            }

            id = R.id.rl_time_line_link_qz;
            RelativeLayout rlTimeLineLinkQz = ViewBindings.findChildViewById(rootView, id);
            if (rlTimeLineLinkQz == null) {
                break missingId;
            }

            // rvData and rvDataComment are two distinct RecyclerViews, found by the different ids
            // rv_data and rv_data_comment.
            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.rv_data_comment;
            RecyclerView rvDataComment = ViewBindings.findChildViewById(rootView, id);
            if (rvDataComment == null) {
                break missingId;
            }

            // Cast to the refresh library's SmartRefreshLayout on assignment; a view of another
            // type with id smart throws ClassCastException rather than breaking out.
            id = R.id.smart;
            SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_join_qz;
            TextView tvJoinQz = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinQz == null) {
                break missingId;
            }

            id = R.id.tv_pl_num;
            TextView tvPlNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPlNum == null) {
                break missingId;
            }

            id = R.id.tv_qz_name;
            TextView tvQzName = ViewBindings.findChildViewById(rootView, id);
            if (tvQzName == null) {
                break missingId;
            }

            id = R.id.tv_submit_comment;
            TextView tvSubmitComment = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmitComment == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The last check: if tv_zan_count is the only missing id, every earlier lookup
            // succeeds and the message names tv_zan_count.
            id = R.id.tv_zan_count;
            TextView tvZanCount = ViewBindings.findChildViewById(rootView, id);
            if (tvZanCount == null) {
                break missingId;
            }

            // Runs only after all twenty-two lookups returned non-null; the root must be a
            // FrameLayout or the cast throws ClassCastException.
            return new AcTimeLineDetailBinding((FrameLayout) rootView, etInput, ivBack, ivHead,
                    ivMore, ivZan, linEmpty, linInput, linShare, linZan, rlTimeLineLinkQz, rvData,
                    rvDataComment, smart, tvContent, tvDate, tvFollow, tvJoinQz, tvPlNum, tvQzName,
                    tvSubmitComment, tvUserName, tvZanCount);
        }
        // Reached only through a break; the numeric id is converted to its resource name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message is the fixed prefix
        // followed by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
