/*
 * Gives typed access to the views of the item_shequ_follow layout: a LinearLayout root with
 * seventeen required children, including a RelativeLayout and a nested RecyclerView. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, and pass the
 * root to bind. bind is also the entry point for a view inflated elsewhere. It looks up each child
 * under the root and stops with an exception at the first one that is absent; otherwise it hands
 * all of them to the private constructor, so a built binding never holds a null view.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemShequFollowBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the incoming view to LinearLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundOvalImageView ivHead;

  @NonNull
  public final ImageView ivPl;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout linPl;

  @NonNull
  public final LinearLayout linZan;

  /**
   * Typed as RelativeLayout, so the view with id rl_time_line_link_qz must be one, or a subclass.
   * A view of another type fails with ClassCastException at its lookup in bind.
   */
  @NonNull
  public final RelativeLayout rlTimeLineLinkQz;

  /**
   * A list nested inside the item. Only the reference is kept here; adapter and layout manager
   * setup belongs to the caller.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvJoinQz;

  @NonNull
  public final TextView tvPl;

  @NonNull
  public final TextView tvQzName;

  @NonNull
  public final TextView tvQzTimelineCount;

  @NonNull
  public final TextView tvTimeStamp;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvZan;

  /**
   * Private, so the only way to obtain an instance is bind, after every argument has been found.
   * The final fields are set once and never change.
   */
  private ItemShequFollowBinding(@NonNull LinearLayout rootView,
      @NonNull RoundOvalImageView ivHead, @NonNull ImageView ivPl, @NonNull ImageView ivShare,
      @NonNull ImageView ivZan, @NonNull LinearLayout linPl, @NonNull LinearLayout linZan,
      @NonNull RelativeLayout rlTimeLineLinkQz, @NonNull RecyclerView rvData,
      @NonNull TextView tvContent, @NonNull TextView tvFollow, @NonNull TextView tvJoinQz,
      @NonNull TextView tvPl, @NonNull TextView tvQzName, @NonNull TextView tvQzTimelineCount,
      @NonNull TextView tvTimeStamp, @NonNull TextView tvUserName, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivPl = ivPl;
    this.ivShare = ivShare;
    this.ivZan = ivZan;
    this.linPl = linPl;
    this.linZan = linZan;
    this.rlTimeLineLinkQz = rlTimeLineLinkQz;
    this.rvData = rvData;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvJoinQz = tvJoinQz;
    this.tvPl = tvPl;
    this.tvQzName = tvQzName;
    this.tvQzTimelineCount = tvQzTimelineCount;
    this.tvTimeStamp = tvTimeStamp;
    this.tvUserName = tvUserName;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view bind received, which for the inflate overloads is the freshly inflated root.
    return rootView;
  }

  @NonNull
  public static ItemShequFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes generate no layout params; the
    // view gets defaults from whichever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShequFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false. This keeps the
    // returned view the inflated root; with attachToRoot true, LayoutInflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.item_shequ_follow, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShequFollowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the throw below.
    int id;
    // The block always returns on success, so the statements after it run only after a break. At
    // that point id still holds the id that failed.
    missingId: {
      // Lookups follow this fixed order, so only the first missing view is reported. For example,
      // if tv_follow and tv_zan are both missing, the message names tv_follow.
      id = R.id.iv_head;
      RoundOvalImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_pl;
      ImageView ivPl = ViewBindings.findChildViewById(rootView, id);
      if (ivPl == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.lin_pl;
      LinearLayout linPl = ViewBindings.findChildViewById(rootView, id);
      if (linPl == null) {
        break missingId;
      }

      id = R.id.lin_zan;
      LinearLayout linZan = ViewBindings.findChildViewById(rootView, id);
      if (linZan == null) {
        break missingId;
      }

      // Like every lookup here, this searches only under rootView, so ids that other layouts also
      // use do not collide.
      id = R.id.rl_time_line_link_qz;
      RelativeLayout rlTimeLineLinkQz = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeLineLinkQz == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_pl;
      TextView tvPl = ViewBindings.findChildViewById(rootView, id);
      if (tvPl == null) {
        break missingId;
      }

      id = R.id.tv_qz_name;
      TextView tvQzName = ViewBindings.findChildViewById(rootView, id);
      if (tvQzName == null) {
        break missingId;
      }

      id = R.id.tv_qz_timeline_count;
      TextView tvQzTimelineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQzTimelineCount == null) {
        break missingId;
      }

      id = R.id.tv_time_stamp;
      TextView tvTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new ItemShequFollowBinding((LinearLayout) rootView, ivHead, ivPl, ivShare, ivZan,
          linPl, linZan, rlTimeLineLinkQz, rvData, tvContent, tvFollow, tvJoinQz, tvPl, tvQzName,
          tvQzTimelineCount, tvTimeStamp, tvUserName, tvZan);
    }
    // getResourceName converts the numeric id into its package:type/name form, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required view fails here at bind time instead of leaving a null field
    // behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
