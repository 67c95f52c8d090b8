/*
 * Gives typed access to the item_emoji_class layout, a CardView root holding seventeen required
 * views. These are four CardViews, a LinearLayout, a ShapeableImageView, nine ImageViews and two
 * TextViews. inflate builds the tree and passes its root to bind, which looks each child up by id
 * in declaration order. bind calls the private constructor only after all are found, so no public
 * field is ever null. The numbered views come in sets of four, cv, ivGif and ivImage each running
 * 1 to 4, held as separate fields rather than in an array.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.drarinex.ljyh.R;

public final class ItemEmojiClassBinding implements ViewBinding {
  /**
   * The same view bind received; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final CardView cv3;

  @NonNull
  public final CardView cv4;

  @NonNull
  public final LinearLayout imgs;

  @NonNull
  public final ShapeableImageView ivClass;

  @NonNull
  public final ImageView ivGif1;

  @NonNull
  public final ImageView ivGif2;

  @NonNull
  public final ImageView ivGif3;

  @NonNull
  public final ImageView ivGif4;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivImage4;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvUpdateCount;

  /**
   * Takes seventeen view arguments in the same order as the fields. bind is the only caller shown
   * and passes them in that order, so adding a view means changing the parameters, the assignments
   * and the bind call together.
   */
  private ItemEmojiClassBinding(@NonNull CardView rootView, @NonNull CardView cv1,
      @NonNull CardView cv2, @NonNull CardView cv3, @NonNull CardView cv4,
      @NonNull LinearLayout imgs, @NonNull ShapeableImageView ivClass, @NonNull ImageView ivGif1,
      @NonNull ImageView ivGif2, @NonNull ImageView ivGif3, @NonNull ImageView ivGif4,
      @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull ImageView ivImage3,
      @NonNull ImageView ivImage4, @NonNull ImageView ivMore, @NonNull TextView tvClassName,
      @NonNull TextView tvUpdateCount) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.cv4 = cv4;
    this.imgs = imgs;
    this.ivClass = ivClass;
    this.ivGif1 = ivGif1;
    this.ivGif2 = ivGif2;
    this.ivGif3 = ivGif3;
    this.ivGif4 = ivGif4;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivMore = ivMore;
    this.tvClassName = tvClassName;
    this.tvUpdateCount = tvUpdateCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the card itself is returned; parent only supplies layout params,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_emoji_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiClassBinding bind(@NonNull View rootView) {
    // Example: if only iv_gif3 is absent, the lookups for cv1 through iv_gif2 succeed and id is
    // set to R.id.iv_gif3. That lookup returns null, and the break leaves id on that value for the
    // message.
    int id;
    missingId: {
      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv2;
      CardView cv2 = ViewBindings.findChildViewById(rootView, id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.cv3;
      CardView cv3 = ViewBindings.findChildViewById(rootView, id);
      if (cv3 == null) {
        break missingId;
      }

      id = R.id.cv4;
      CardView cv4 = ViewBindings.findChildViewById(rootView, id);
      if (cv4 == null) {
        break missingId;
      }

      id = R.id.imgs;
      LinearLayout imgs = ViewBindings.findChildViewById(rootView, id);
      if (imgs == null) {
        break missingId;
      }

      id = R.id.iv_class;
      ShapeableImageView ivClass = ViewBindings.findChildViewById(rootView, id);
      if (ivClass == null) {
        break missingId;
      }

      id = R.id.iv_gif1;
      ImageView ivGif1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGif1 == null) {
        break missingId;
      }

      id = R.id.iv_gif2;
      ImageView ivGif2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGif2 == null) {
        break missingId;
      }

      id = R.id.iv_gif3;
      ImageView ivGif3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGif3 == null) {
        break missingId;
      }

      id = R.id.iv_gif4;
      ImageView ivGif4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGif4 == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image3;
      ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.iv_image4;
      ImageView ivImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage4 == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_update_count;
      TextView tvUpdateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCount == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups are non-null; the cast requires the layout root
      // to be a CardView.
      return new ItemEmojiClassBinding((CardView) rootView, cv1, cv2, cv3, cv4, imgs, ivClass,
          ivGif1, ivGif2, ivGif3, ivGif4, ivImage1, ivImage2, ivImage3, ivImage4, ivMore,
          tvClassName, tvUpdateCount);
    }
    // getResourceName gives the full resource name, so the exception text identifies which of the
    // seventeen views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
