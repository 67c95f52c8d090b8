/*
 * Gives typed access to the views of the item_qz_timeline layout, whose root is a LinearLayout.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated view to bind. Both paths end in bind, which finds fifteen required children by id and
 * passes them, with the root, to the private constructor. The resulting object only holds those
 * references and never reassigns them, so a holder can keep it for as long as the inflated view
 * lives.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.common.widget.roundview.RoundOvalImageView;
import com.drarinex.ljyh.R;

public final class ItemQzTimelineBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the incoming view to LinearLayout, so a root of any
   * other type fails with ClassCastException before a binding is built.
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
  public final LinearLayout linUnlockQzTimeline;

  @NonNull
  public final LinearLayout linZan;

  /**
   * A list nested inside the item. This binding only holds the reference, so any adapter or layout
   * manager must be set by the code that uses it.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPl;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimeStamp;

  @NonNull
  public final TextView tvUnlockQzTimeLine;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvZan;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Each final field is assigned exactly once here.
   */
  private ItemQzTimelineBinding(@NonNull LinearLayout rootView, @NonNull RoundOvalImageView ivHead,
      @NonNull ImageView ivPl, @NonNull ImageView ivShare, @NonNull ImageView ivZan,
      @NonNull LinearLayout linPl, @NonNull LinearLayout linUnlockQzTimeline,
      @NonNull LinearLayout linZan, @NonNull RecyclerView rvData, @NonNull TextView tvContent,
      @NonNull TextView tvPl, @NonNull TextView tvPrice, @NonNull TextView tvTimeStamp,
      @NonNull TextView tvUnlockQzTimeLine, @NonNull TextView tvUserName, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivPl = ivPl;
    this.ivShare = ivShare;
    this.ivZan = ivZan;
    this.linPl = linPl;
    this.linUnlockQzTimeline = linUnlockQzTimeline;
    this.linZan = linZan;
    this.rvData = rvData;
    this.tvContent = tvContent;
    this.tvPl = tvPl;
    this.tvPrice = tvPrice;
    this.tvTimeStamp = tvTimeStamp;
    this.tvUnlockQzTimeLine = tvUnlockQzTimeLine;
    this.tvUserName = tvUserName;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind; for the inflate overloads that is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static ItemQzTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated from the root's layout_ attributes. The
    // view gets default params from whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQzTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attachToRoot is always false. Attaching
    // is done separately below so the view handed to bind is the inflated root; with attachToRoot
    // true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_qz_timeline, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQzTimelineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the throw below.
    int id;
    // The block ends in a return, so control can only reach the code after it through a break. At
    // that point id names the view that was not found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported. For example, with both iv_share and tv_zan absent, the message names iv_share.
      id = R.id.iv_head;
      // findChildViewById searches only under rootView, so ids that other layouts also use, such
      // as iv_head, do not clash here.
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

      id = R.id.lin_unlock_qz_timeline;
      LinearLayout linUnlockQzTimeline = ViewBindings.findChildViewById(rootView, id);
      if (linUnlockQzTimeline == null) {
        break missingId;
      }

      id = R.id.lin_zan;
      LinearLayout linZan = ViewBindings.findChildViewById(rootView, id);
      if (linZan == null) {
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

      id = R.id.tv_pl;
      TextView tvPl = ViewBindings.findChildViewById(rootView, id);
      if (tvPl == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time_stamp;
      TextView tvTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      id = R.id.tv_unlock_qz_time_line;
      TextView tvUnlockQzTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockQzTimeLine == null) {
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

      // Reached only when all fifteen lookups succeeded.
      return new ItemQzTimelineBinding((LinearLayout) rootView, ivHead, ivPl, ivShare, ivZan, linPl,
          linUnlockQzTimeline, linZan, rvData, tvContent, tvPl, tvPrice, tvTimeStamp,
          tvUnlockQzTimeLine, tvUserName, tvZan);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, rather than leaving a null
    // field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
