/*
 * Gives typed access to the views of the item_time_line_comment_list layout, a LinearLayout root
 * with twelve required children, including a nested RecyclerView, rv_reply_data. The inflate
 * overloads inflate without attaching, optionally add the root to the parent, and then call bind.
 * bind looks each child up under the root, throws naming the first one not found, and otherwise
 * passes all of them to the private constructor. The binding holds only final references, so it
 * can be reused for as long as the inflated view lives.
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

public final class ItemTimeLineCommentListBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the incoming view to LinearLayout, so another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundOvalImageView ivHead;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout linReplyList;

  @NonNull
  public final LinearLayout linZan;

  /**
   * A nested list inside the item. This binding holds the reference only; setting an adapter or
   * layout manager is left to the code using it.
   */
  @NonNull
  public final RecyclerView rvReplyData;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpandMore;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public final TextView tvReplayComment;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvZan;

  /**
   * Private, so bind is the only source of instances, and it has already checked every argument
   * for null. Each final field is assigned once.
   */
  private ItemTimeLineCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundOvalImageView ivHead, @NonNull ImageView ivZan,
      @NonNull LinearLayout linReplyList, @NonNull LinearLayout linZan,
      @NonNull RecyclerView rvReplyData, @NonNull TextView tvCommentDate,
      @NonNull TextView tvContent, @NonNull TextView tvExpandMore, @NonNull TextView tvLoadMore,
      @NonNull TextView tvReplayComment, @NonNull TextView tvUserName, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivZan = ivZan;
    this.linReplyList = linReplyList;
    this.linZan = linZan;
    this.rvReplyData = rvReplyData;
    this.tvCommentDate = tvCommentDate;
    this.tvContent = tvContent;
    this.tvExpandMore = tvExpandMore;
    this.tvLoadMore = tvLoadMore;
    this.tvReplayComment = tvReplayComment;
    this.tvUserName = tvUserName;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, which for the inflate overloads is the newly inflated root.
    return rootView;
  }

  @NonNull
  public static ItemTimeLineCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from the root's layout_ attributes until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeLineCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.item_time_line_comment_list, parent, false);
    // Passing true here requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLineCommentListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the throw below.
    int id;
    // The block ends with a return, so code after it runs only after a break. At that point id
    // holds the id that was not found.
    missingId: {
      // Children are checked in this fixed order, and only the first missing one is reported. For
      // example, with tv_load_more and tv_zan both absent, the message names tv_load_more.
      id = R.id.iv_head;
      RoundOvalImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.lin_reply_list;
      LinearLayout linReplyList = ViewBindings.findChildViewById(rootView, id);
      if (linReplyList == null) {
        break missingId;
      }

      id = R.id.lin_zan;
      LinearLayout linZan = ViewBindings.findChildViewById(rootView, id);
      if (linZan == null) {
        break missingId;
      }

      // The search stays under rootView, so the same id used in other layouts cannot be picked up
      // by mistake.
      id = R.id.rv_reply_data;
      RecyclerView rvReplyData = ViewBindings.findChildViewById(rootView, id);
      if (rvReplyData == null) {
        break missingId;
      }

      id = R.id.tv_comment_date;
      TextView tvCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDate == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_expand_more;
      TextView tvExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandMore == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_replay_comment;
      TextView tvReplayComment = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayComment == null) {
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

      // Reached only when all twelve lookups succeeded.
      return new ItemTimeLineCommentListBinding((LinearLayout) rootView, ivHead, ivZan,
          linReplyList, linZan, rvReplyData, tvCommentDate, tvContent, tvExpandMore, tvLoadMore,
          tvReplayComment, tvUserName, tvZan);
    }
    // getResourceName maps the numeric id to its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time when the layout lacks a required view, instead of leaving a null field
    // for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
