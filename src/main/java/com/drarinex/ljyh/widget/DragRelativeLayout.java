/*
 * On ACTION_DOWN the layout picks a drag target: the first registered direct child that is taller
 * than the layout and whose horizontal span holds the touch. Dragging starts once the finger has
 * moved vertically past the touch slop and further vertically than horizontally. Each move then
 * shifts the target's translationY by that move's vertical delta, limited by clamp, and the parent
 * is asked not to intercept. A drag starts in onInterceptTouchEvent when a child consumed the
 * down, or in onTouchEvent when none did.
 */
package com.drarinex.ljyh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * RelativeLayout whose registered children, when taller than it, can be dragged up and down by a
 * vertical swipe, never leaving a gap at the top or bottom; horizontal swipes go to the parent.
 */
public class DragRelativeLayout extends RelativeLayout {

    private final List<View> dragViews = new ArrayList<>();
    private final int touchSlop;
    private View target;
    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;

    public DragRelativeLayout(Context context) {
        this(context, null);
    }

    public DragRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Duplicates are ignored, and the translation is reset to 0 in either case.
     */
    public void addDragChildView(View child) {
        if (!dragViews.contains(child)) {
            dragViews.add(child);
        }
        child.setTranslationY(0f);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Re-clamps after each layout so that a size change leaves no gap.
        for (View child : dragViews) {
            child.setTranslationY(clamp(child, child.getTranslationY()));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragging = false;
            target = findTarget(downX, downY);
        } else if (action == MotionEvent.ACTION_MOVE && !dragging && startsDrag(ev)) {
            beginDrag(ev);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        // Returning true once dragging takes the rest of the gesture from the child, which
        // receives ACTION_CANCEL.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (target != null && action == MotionEvent.ACTION_MOVE) {
            if (!dragging && startsDrag(ev)) {
                beginDrag(ev);
                // The layout's own touch handling saw the down, so a cancelled copy of the event
                // ends it; the copy is recycled after use.
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
            if (dragging) {
                target.setTranslationY(clamp(target, target.getTranslationY() + ev.getY() - lastY));
                lastY = ev.getY();
                return true;
            }
        }
        if (dragging && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            dragging = false;
            target = null;
            return true;
        }
        // Claiming the event while a target exists keeps later moves arriving here.
        return super.onTouchEvent(ev) || target != null;
    }

    private boolean startsDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        float dy = Math.abs(ev.getY() - downY);
        return target != null && dy > touchSlop && dy > dx;
    }

    private void beginDrag(MotionEvent ev) {
        dragging = true;
        lastY = ev.getY();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private View findTarget(float x, float y) {
        for (View child : dragViews) {
            if (child.getParent() == this && child.getHeight() > getHeight()
                    && x >= child.getLeft() && x < child.getRight()) {
                return child;
            }
        }
        return null;
    }

    /**
     * The range runs from min, where the child's bottom meets the layout's bottom, to max, where
     * its top meets the layout's top. For example, a layout 1000 tall with a child from top 0 to
     * bottom 1500 gives -500 to 0. A child no taller than the layout makes min exceed max, so it
     * stays at 0.
     */
    private float clamp(View child, float translation) {
        float min = getHeight() - child.getBottom();
        float max = -child.getTop();
        if (min > max) {
            return 0f;
        }
        return Math.max(min, Math.min(max, translation));
    }
}
