/*
 * A seek bar that ignores touch input until setTouch(true) is called. The flag starts false, so by
 * default the user cannot drag the thumb.
 */
package com.drarinex.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class SeekBarTouch extends AppCompatSeekBar {
    private boolean touch = false;

    public SeekBarTouch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SeekBarTouch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    public void setTouch(boolean canTouch) {
        touch = canTouch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When touch is off, the event goes unhandled and never reaches the base class, so the
        // progress does not change.
        if (touch)
            return super.onTouchEvent(event);
        return false;
    }
}
