/*
 * Holds typed references to twelve child views of one layout so callers skip repeated lookups.
 * Both inflate overloads end in bind, which checks each required id in turn and fails fast, naming
 * the first one missing. The binding is built only once all are found, and getRoot hands back the
 * LinearLayout that was inflated or passed in.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

/**
 * Views of R.layout.ac_new_qz_time_line: the post editor plus the circle link, open type, price
 * and task unlock rows.
 */
public final class AcNewQzTimeLineBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linLink;

  @NonNull
  public final LinearLayout linOpenType;

  @NonNull
  public final LinearLayout linPay;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Switch switchTaskUnlock;

  @NonNull
  public final TextView tvLinkQzName;

  @NonNull
  public final TextView tvQzNewNeedPay;

  @NonNull
  public final TextView tvQzOpen;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null.
   */
  private AcNewQzTimeLineBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivAddImage, @NonNull ImageView ivBack, @NonNull LinearLayout linLink,
      @NonNull LinearLayout linOpenType, @NonNull LinearLayout linPay, @NonNull RecyclerView rvData,
      @NonNull Switch switchTaskUnlock, @NonNull TextView tvLinkQzName,
      @NonNull TextView tvQzNewNeedPay, @NonNull TextView tvQzOpen, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivAddImage = ivAddImage;
    this.ivBack = ivBack;
    this.linLink = linLink;
    this.linOpenType = linOpenType;
    this.linPay = linPay;
    this.rvData = rvData;
    this.switchTaskUnlock = switchTaskUnlock;
    this.tvLinkQzName = tvLinkQzName;
    this.tvQzNewNeedPay = tvQzNewNeedPay;
    this.tvQzOpen = tvQzOpen;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcNewQzTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no LayoutParams until the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcNewQzTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout_ attributes become LayoutParams. Attaching is done
    // by hand below so that inflate returns this layout's root itself, which bind needs; with
    // attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.ac_new_qz_time_line, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcNewQzTimeLineBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id that was not found.
    int id;
    // The block ends in a return, so the code after it runs only when a break fired because a view
    // was missing.
    missingId: {
      id = R.id.et_input;
      // A layout edit that drops or renames et_input makes this lookup return null.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_add_image;
      ImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin_link;
      LinearLayout linLink = ViewBindings.findChildViewById(rootView, id);
      if (linLink == null) {
        break missingId;
      }

      id = R.id.lin_open_type;
      LinearLayout linOpenType = ViewBindings.findChildViewById(rootView, id);
      if (linOpenType == null) {
        break missingId;
      }

      id = R.id.lin_pay;
      LinearLayout linPay = ViewBindings.findChildViewById(rootView, id);
      if (linPay == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.switch_task_unlock;
      Switch switchTaskUnlock = ViewBindings.findChildViewById(rootView, id);
      if (switchTaskUnlock == null) {
        break missingId;
      }

      id = R.id.tv_link_qz_name;
      TextView tvLinkQzName = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkQzName == null) {
        break missingId;
      }

      id = R.id.tv_qz_new_need_pay;
      TextView tvQzNewNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (tvQzNewNeedPay == null) {
        break missingId;
      }

      id = R.id.tv_qz_open;
      TextView tvQzOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvQzOpen == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new AcNewQzTimeLineBinding((LinearLayout) rootView, etInput, ivAddImage, ivBack,
          linLink, linOpenType, linPay, rvData, switchTaskUnlock, tvLinkQzName, tvQzNewNeedPay,
          tvQzOpen, tvSubmit);
    }
    // Turns the failing id into its full resource name. For example, if et_input and iv_add_image
    // are found but iv_back is not, id is R.id.iv_back and the message ends with that id's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind surfaces as a NullPointerException whose message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
