/*
 * Provides the view for HorizontalDragLayout's refresh slot by inflating a fixed layout. Every
 * drag and refresh callback is empty, so the view never changes state.
 */
package com.drarinex.ljyh.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarinex.ljyh.R;

public class RightRefreshFooter implements HorizontalDragLayout.RefreshHeader {

    private final Context context;

    public RightRefreshFooter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(ViewGroup parent) {
        // The parent is passed so layout params resolve, but attachToRoot is false, so the caller
        // must add the view itself.
        return LayoutInflater.from(context).inflate(R.layout.wallpaper_item_footer, parent, false);
    }

    @Override
    public void onStart(int phase, View view) {

    }

    @Override
    public void onDragging(float offset, float rate, View view) {

    }

    @Override
    public void onReadyToRelease(View view) {

    }

    @Override
    public void onRefreshing(View view) {

    }
}
