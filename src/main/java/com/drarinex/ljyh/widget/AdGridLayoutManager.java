package com.drarinex.ljyh.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid for lists that slip full-row ad slots in after their data changes: a layout pass that
 * meets positions shifted by those inserts is dropped instead of crashing, and the next pass
 * lays the list out again.
 */
public class AdGridLayoutManager extends GridLayoutManager {

    public AdGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
