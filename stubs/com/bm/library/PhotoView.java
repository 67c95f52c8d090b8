/*
 * Stand-in for PhotoView (com.bm.library.PhotoView), which no registry serves: only the members the
 * app calls. A working image view: an ImageView that, once enable() is called, zooms by pinch
 * (up to getMaxScale()) and by double tap (fit <-> 2x), and pans while zoomed; disenable() turns
 * that off and resets the zoom. The zoom is applied as the view's own scale and translation.
 */
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private boolean zoomEnabled;
    private float maxScale = 2.5f;
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(scale > 1f ? 1f : Math.min(2f, maxScale), e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale <= 1f) return false;
                float limitX = getWidth() * (scale - 1f) / 2f;
                float limitY = getHeight() * (scale - 1f) / 2f;
                setTranslationX(clamp(getTranslationX() - dx, -limitX, limitX));
                setTranslationY(clamp(getTranslationY() - dy, -limitY, limitY));
                return true;
            }
        });
    }

    /** Turns zooming on. */
    public void enable() {
        zoomEnabled = true;
    }

    /** Turns zooming off and shows the image unzoomed. */
    public void disenable() {
        zoomEnabled = false;
        zoomTo(1f, getWidth() / 2f, getHeight() / 2f);
    }

    public float getMaxScale() {
        return maxScale;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = Math.max(1f, maxScale);
        if (scale > this.maxScale) zoomTo(this.maxScale, getPivotX(), getPivotY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) return super.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (scale > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    private void zoomTo(float target, float focusX, float focusY) {
        scale = clamp(target, 1f, maxScale);
        if (scale == 1f) {
            setTranslationX(0f);
            setTranslationY(0f);
        } else {
            setPivotX(focusX);
            setPivotY(focusY);
        }
        setScaleX(scale);
        setScaleY(scale);
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }
}
