/*
 * Binds the dialog_user_feed_back layout, a CardView root with five TextViews, btn, copy_btn,
 * copy_text_view, desc_view and title_view, each held in a final field. inflate creates the view
 * tree and delegates to bind, which resolves the five ids in that fixed order. Construction
 * happens only after every lookup succeeds; the first id that finds nothing ends binding with a
 * NullPointerException naming its resource.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class DialogUserFeedBackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView copyTextView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView titleView;

  private DialogUserFeedBackBinding(@NonNull CardView rootView, @NonNull TextView btn,
      @NonNull TextView copyBtn, @NonNull TextView copyTextView, @NonNull TextView descView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btn = btn;
    this.copyBtn = copyBtn;
    this.copyTextView = copyTextView;
    this.descView = descView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater; when attachToParent is true,
    // addView attaches the root, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_user_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break always leaves id naming the failed child; e.g.
    // if btn and copy_btn exist but copy_text_view does not, id is R.id.copy_text_view and
    // desc_view and title_view are never looked up.
    missingId: {
      id = R.id.btn;
      // Each result is cast to TextView at assignment, so a view under one of these ids that is
      // not a TextView throws ClassCastException instead of reaching the missing-id path.
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      TextView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.copy_text_view;
      TextView copyTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyTextView == null) {
        break missingId;
      }

      id = R.id.desc_view;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException, even after all five
      // children were found.
      return new DialogUserFeedBackBinding((CardView) rootView, btn, copyBtn, copyTextView, descView,
          titleView);
    }
    // The message is built from the resource name of id, the child that broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
