/*
 * Gives typed access to the views of the fra_user layout, a FrameLayout root holding twelve
 * required views. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks each child up by id and hands all of them to the private constructor, so a binding only
 * exists once every view has been found. The fields are final and set once, so each binding
 * belongs to one inflated tree.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.common.widget.roundview.RoundOvalImageView;
import com.drarinex.ljyh.R;

public final class FraUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout accountView;

  @NonNull
  public final LinearLayout agreeView;

  @NonNull
  public final TextView cacheSizeText;

  @NonNull
  public final LinearLayout clearView;

  @NonNull
  public final LinearLayout feedBackView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundOvalImageView ivHead;

  @NonNull
  public final LinearLayout linLogout;

  @NonNull
  public final LinearLayout privateView;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final LinearLayout tougaoView;

  @NonNull
  public final TextView tvUsername;

  private FraUserBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout accountView,
      @NonNull LinearLayout agreeView, @NonNull TextView cacheSizeText,
      @NonNull LinearLayout clearView, @NonNull LinearLayout feedBackView,
      @NonNull ImageView ivBack, @NonNull RoundOvalImageView ivHead,
      @NonNull LinearLayout linLogout, @NonNull LinearLayout privateView,
      @NonNull FrameLayout title, @NonNull LinearLayout tougaoView, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.agreeView = agreeView;
    this.cacheSizeText = cacheSizeText;
    this.clearView = clearView;
    this.feedBackView = feedBackView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.linLogout = linLogout;
    this.privateView = privateView;
    this.title = title;
    this.tougaoView = tougaoView;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached and gets no layout params from a
    // container; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fra_user, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraUserBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so when a lookup breaks out of the block it still names the
    // missing view for the error message.
    int id;
    missingId: {
      // The order of lookups decides which view is reported when several are absent, since the
      // first null ends the search.
      id = R.id.account_view;
      LinearLayout accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      id = R.id.agree_view;
      LinearLayout agreeView = ViewBindings.findChildViewById(rootView, id);
      if (agreeView == null) {
        break missingId;
      }

      id = R.id.cache_size_text;
      TextView cacheSizeText = ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeText == null) {
        break missingId;
      }

      id = R.id.clear_view;
      LinearLayout clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.feed_back_view;
      LinearLayout feedBackView = ViewBindings.findChildViewById(rootView, id);
      if (feedBackView == null) {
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

      id = R.id.lin_logout;
      LinearLayout linLogout = ViewBindings.findChildViewById(rootView, id);
      if (linLogout == null) {
        break missingId;
      }

      id = R.id.private_view;
      LinearLayout privateView = ViewBindings.findChildViewById(rootView, id);
      if (privateView == null) {
        break missingId;
      }

      id = R.id.title;
      FrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tougao_view;
      LinearLayout tougaoView = ViewBindings.findChildViewById(rootView, id);
      if (tougaoView == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast requires the layout root to be
      // a FrameLayout.
      return new FraUserBinding((FrameLayout) rootView, accountView, agreeView, cacheSizeText,
          clearView, feedBackView, ivBack, ivHead, linLogout, privateView, title, tougaoView,
          tvUsername);
    }
    // Turns the numeric id into its full resource name, so if only tv_username were absent the
    // message would end in id/tv_username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
