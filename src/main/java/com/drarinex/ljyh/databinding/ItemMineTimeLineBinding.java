/*
 * Gives typed access to the item_mine_time_line layout: a RelativeLayout root holding a
 * RecyclerView and six TextViews. inflate builds the tree and delegates to bind. bind looks up the
 * seven children in sequence and constructs the holder only after every one is found. A caller
 * that already has the inflated root can call bind directly.
 */
package com.drarinex.ljyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarinex.ljyh.R;

public final class ItemMineTimeLineBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The only child here that is not a TextView. As a RecyclerView it shows no rows until it is
   * given an adapter and a layout manager.
   */
  public final RecyclerView rvData;

  public final TextView tvBottomLine;

  public final TextView tvContent;

  public final TextView tvDay;

  public final TextView tvLine;

  public final TextView tvMonth;

  public final TextView tvYear;

  private ItemMineTimeLineBinding(RelativeLayout rootView, RecyclerView rvData,
      TextView tvBottomLine, TextView tvContent, TextView tvDay, TextView tvLine, TextView tvMonth,
      TextView tvYear) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvBottomLine = tvBottomLine;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvLine = tvLine;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMineTimeLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMineTimeLineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With the null parent from the one-argument inflate, the layout parameters declared on the
    // root are not resolved against any parent.
    View root = inflater.inflate(R.layout.item_mine_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMineTimeLineBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Seven lookups run in the order rv_data, tv_bottom_line, tv_content, tv_day, tv_line,
      // tv_month, tv_year. If tv_day and tv_year are both missing, the exception names tv_day,
      // because the search stops at the first gap.
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_bottom_line;
      TextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The RelativeLayout cast applies to the root passed in, so bind on a root of another type
      // throws ClassCastException even when all children exist.
      return new ItemMineTimeLineBinding((RelativeLayout) rootView, rvData, tvBottomLine, tvContent,
          tvDay, tvLine, tvMonth, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
