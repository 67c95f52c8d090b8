/*
 * View binding for dialog_bottom, which gives typed access to its RecyclerView and bottom
 * TextView. Both inflate overloads inflate without attaching and then call bind. bind looks up
 * each child in turn and throws when one is missing, so a binding never holds a null view.
 */
package com.drarinex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.common.R;

/**
 * Binding for dialog_bottom: the list of choices and the bottom cancel text.
 */
public final class DialogBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBottom;

  /**
   * Reached only through bind, after both lookups have succeeded.
   */
  private DialogBottomBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root is what reaches bind. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so the error below names the first view that was
    // not found.
    int id = R.id.rv_list;
    RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
    if (rvList != null) {
      // Reached only when rv_list was found. If tv_bottom is then missing, id stays at tv_bottom
      // for the message.
      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom != null) {
        // The cast requires the layout's root to be a LinearLayout.
        return new DialogBottomBinding((LinearLayout) rootView, rvList, tvBottom);
      }
    }
    // For example, when rv_list is missing, tv_bottom is never looked up and the message names
    // rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
