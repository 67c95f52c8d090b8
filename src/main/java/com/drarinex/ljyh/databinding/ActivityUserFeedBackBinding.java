/*
 * Binds the activity_user_feed_back layout: two TextViews (copy_btn, copy_btn_2), an
 * input_num_view TextView, an input_view EditText and an iv1 ImageView beside the LinearLayout
 * root. The inflate overloads create the tree from R.layout.activity_user_feed_back and delegate
 * to bind. bind checks the five ids in order and builds the binding only when all are present.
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

public final class ActivityUserFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView copyBtn2;

  @NonNull
  public final TextView inputNumView;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final ImageView iv1;

  /**
   * Private constructor whose only caller is bind, which passes views it has already confirmed
   * non-null.
   */
  private ActivityUserFeedBackBinding(@NonNull LinearLayout rootView, @NonNull TextView copyBtn,
      @NonNull TextView copyBtn2, @NonNull TextView inputNumView, @NonNull EditText inputView,
      @NonNull ImageView iv1) {
    this.rootView = rootView;
    this.copyBtn = copyBtn;
    this.copyBtn2 = copyBtn2;
    this.inputNumView = inputNumView;
    this.inputView = inputView;
    this.iv1 = iv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view manually means the returned value is
    // the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_user_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Five checks in field order. If copy_btn_2 is the only absent view, copy_btn passes and the
    // break reports copy_btn_2.
    missingId: {
      id = R.id.copy_btn;
      TextView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      // The id copy_btn_2 maps to the field copyBtn2, with the underscore before the digit
      // dropped, so both spellings must stay in step with the layout.
      id = R.id.copy_btn_2;
      TextView copyBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn2 == null) {
        break missingId;
      }

      id = R.id.input_num_view;
      TextView inputNumView = ViewBindings.findChildViewById(rootView, id);
      if (inputNumView == null) {
        break missingId;
      }

      id = R.id.input_view;
      EditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      return new ActivityUserFeedBackBinding((LinearLayout) rootView, copyBtn, copyBtn2,
          inputNumView, inputView, iv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
