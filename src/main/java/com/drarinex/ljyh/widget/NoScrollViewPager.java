/*
 * A ViewPager that never intercepts touches from its children; it can still page from its own
 * onTouchEvent when no child consumes the gesture.
 */
package com.drarinex.ljyh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false means a child that handles a drag always keeps it.
        return false;
    }
}
