/*
 * Header and footer views are children laid out just outside the left and right edges. A pull
 * translates every child together by half the finger travel, sliding the chosen end into view. A
 * pull starts only when the move is mostly horizontal, past the touch slop, and the content child
 * can scroll no further that way. phase then holds PHASE_HEADER or PHASE_FOOTER, and -1 at all
 * other times. RefreshHeader callbacks run in order: onStart, then onDragging on each move,
 * onReadyToRelease once, and onRefreshing on release.
 */
package com.drarinex.ljyh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Horizontal pull-to-refresh around one scrollable child: pulled past its start a header shows at
 * the left, past its end a footer shows at the right; released once fully shown, it refreshes,
 * then springs back.
 */
public class HorizontalDragLayout extends FrameLayout {

    public static final int PHASE_HEADER = 0;
    public static final int PHASE_FOOTER = 1;
    /**
     * For example, a 200 px finger move translates the children by 100 px.
     */
    private static final float DAMPING = 0.5f;

    /**
     * The view shown at one end and its reactions to the drag.
     */
    public interface RefreshHeader {
        /**
         * Called once per setHeader or setFooter call; the returned view becomes a child of this
         * layout.
         */
        View getView(ViewGroup parent);

        void onStart(int phase, View view);

        /**
         * offset is the absolute translation; rate is offset divided by the view's width and
         * reaches 1 when the view is fully shown.
         */
        void onDragging(float offset, float rate, View view);

        void onReadyToRelease(View view);

        void onRefreshing(View view);
    }

    public interface OnRefreshListener {
        void onRefresh(int phase);
    }

    private final int touchSlop;
    private RefreshHeader header;
    private RefreshHeader footer;
    private View headerView;
    private View footerView;
    private OnRefreshListener listener;
    private float downX;
    private float downY;
    private int phase = -1;
    private boolean ready;

    public HorizontalDragLayout(Context context) {
        this(context, null);
    }

    public HorizontalDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeader(RefreshHeader header) {
        removeView(headerView);
        this.header = header;
        headerView = header == null ? null : attach(header);
    }

    public void setFooter(RefreshHeader footer) {
        removeView(footerView);
        this.footer = footer;
        footerView = footer == null ? null : attach(footer);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * A view without layout params gets wrap-content width and full height.
     */
    private View attach(RefreshHeader refreshHeader) {
        View view = refreshHeader.getView(this);
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        addView(view);
        return view;
    }

    /**
     * The content is the first child that is neither the header view nor the footer view; later
     * children are not checked.
     */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        if (headerView != null) {
            // The header's right edge sits at 0, so it stays offscreen until the children are
            // translated to the right.
            headerView.layout(-headerView.getMeasuredWidth(), headerView.getTop(), 0, headerView.getBottom());
        }
        if (footerView != null) {
            footerView.layout(width, footerView.getTop(), width + footerView.getMeasuredWidth(),
                    footerView.getBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            phase = -1;
        } else if (action == MotionEvent.ACTION_MOVE && phase == -1) {
            startPhase(ev);
        }
        // Once a pull starts, returning true takes the gesture from the content, which receives
        // ACTION_CANCEL.
        return phase != -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Claiming the down only when content exists lets later moves reach onTouchEvent when
            // no child consumed the down.
            return content() != null;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            if (phase == -1) {
                startPhase(ev);
            }
            if (phase != -1) {
                drag((ev.getX() - downX) * DAMPING);
            }
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            release();
        }
        return true;
    }

    private void startPhase(MotionEvent ev) {
        View content = content();
        float dx = ev.getX() - downX;
        if (content == null || Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(ev.getY() - downY)) {
            return;
        }
        // A negative dx means the finger moves left; the footer is chosen only when the content
        // can no longer scroll toward its end.
        if (dx < 0 && footer != null && !content.canScrollHorizontally(1)) {
            phase = PHASE_FOOTER;
            footer.onStart(phase, footerView);
        } else if (dx > 0 && header != null && !content.canScrollHorizontally(-1)) {
            phase = PHASE_HEADER;
            header.onStart(phase, headerView);
        }
        if (phase != -1) {
            // Restarting from the current x makes the offset begin at 0 instead of jumping by the
            // slop already travelled.
            downX = ev.getX();
            ready = false;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    private void drag(float distance) {
        boolean isFooter = phase == PHASE_FOOTER;
        RefreshHeader current = isFooter ? footer : header;
        View view = isFooter ? footerView : headerView;
        // Footer offsets are kept at or below 0 and header offsets at or above 0, so dragging back
        // past the start stops at 0.
        float offset = isFooter ? Math.min(0f, distance) : Math.max(0f, distance);
        applyOffset(offset);
        float rate = view.getWidth() == 0 ? 0f : Math.abs(offset) / view.getWidth();
        current.onDragging(Math.abs(offset), rate, view);
        // For example, a header 150 px wide at offset 150 gives rate 1 and fires onReadyToRelease;
        // the ready flag limits this to once per pull.
        if (!ready && rate >= 1f) {
            ready = true;
            current.onReadyToRelease(view);
        }
    }

    private void release() {
        if (phase != -1 && ready) {
            boolean isFooter = phase == PHASE_FOOTER;
            (isFooter ? footer : header).onRefreshing(isFooter ? footerView : headerView);
            if (listener != null) {
                listener.onRefresh(phase);
            }
        }
        // Children spring back over 200 ms whether or not a refresh began.
        phase = -1;
        ready = false;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().translationX(0f).setDuration(200).start();
        }
    }

    private void applyOffset(float value) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(value);
        }
    }
}
