/*
 * A two-child horizontal row where dragging left narrows the first child to reveal the second, and
 * dragging right widens it back. The GestureDetector's onScroll moves mCurrentOffset and shrinks
 * the first child's width to match. On release, switchState animates to fully open if the offset
 * reached 50dp, otherwise closed; a rightward fling also closes. The scroll listener receives the
 * offset and its maximum on every change. Natural widths are captured in onMeasure until the first
 * posted runnable runs.
 */
package com.drarinex.ljyh.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.drarinex.common.utils.DensityUtils;

public class SideLayout2 extends LinearLayout {


    private OnScrollListener scrollListener;

    public void setScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    private boolean isInit;

    public SideLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The runnable runs after the first measure, so only those early passes record the natural
        // widths. Later passes would otherwise read the already-narrowed first child.
        post(new Runnable() {
            @Override
            public void run() {
                isInit = true;
            }
        });

        openDistance = DensityUtils.dip2px(context, 50);
        this.setOrientation(HORIZONTAL);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is positive when the finger moves left. Moves past maxOffset or below
                // 0 are refused and handed back to the parent.
                if (mCurrentOffset + distanceX > maxOffset && distanceX > 0) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                if (mCurrentOffset + distanceX < 0 && distanceX < 0) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                isMove = true;
                //阻尼效果
                if (!isOpen)
                    mCurrentOffset = mCurrentOffset + distanceX / 3;
                else
                    mCurrentOffset = mCurrentOffset + distanceX;
                // Damping: while closed, the offset grows by a third of the finger's movement, so
                // a 90px drag moves 30px. The first child's width is its natural width minus the
                // offset.
                LayoutParams layoutParams = (LayoutParams) leftView.getLayoutParams();
                layoutParams.width = (int) (LeftWidth - mCurrentOffset);
                leftView.setLayoutParams(layoutParams);
                getParent().requestDisallowInterceptTouchEvent(true);
                if (scrollListener != null) {
                    scrollListener.scroll(mCurrentOffset, maxOffset);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A positive velocityX means a rightward fling, which closes the row in 100ms.
                if (velocityX > 0) {
                    switchState(false, 100L);
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public boolean onDown(MotionEvent e) {


                // Returning true on down is what lets the detector go on to report scrolls and
                // flings.
                return true;
            }


        });

    }


    /**
     * isOpen changes at once, while the offset animates to maxOffset or 0. Each frame resizes the
     * first child exactly as a drag does.
     */
    private void switchState(boolean isOpen, long custime) {
        this.isOpen = isOpen;
        float endX = isOpen ? maxOffset : 0;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(mCurrentOffset, endX);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCurrentOffset = (float) animation.getAnimatedValue();
                LayoutParams layoutParams = (LayoutParams) leftView.getLayoutParams();
                layoutParams.width = (int) (LeftWidth - mCurrentOffset);
                leftView.setLayoutParams(layoutParams);
                if (scrollListener != null) {
                    scrollListener.scroll(mCurrentOffset, maxOffset);
                }
            }
        });
        valueAnimator.setDuration(custime);
        valueAnimator.start();
    }

    private float mCurrentOffset;//当前已经滚动的位置

    private boolean isOpen;

    private View leftView;
    private View RightView;

    private GestureDetector mGestureDetector;

    /**
     * Width of the second child, which is the furthest the first child can shrink.
     */
    private float maxOffset;

    private int openDistance;

    private float downX;

    private float downY;

    /**
     * Natural measured width of the first child, used as the base for width = LeftWidth - offset.
     */
    private int LeftWidth;

    private boolean isMove;


    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The parent is blocked from intercepting at the start; onScroll releases it when a
            // drag hits either edge.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super runs first so normal press handling still happens, and its result is returned when
        // the gesture is not horizontal.
        boolean handled = super.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            isMove = false;
            return mGestureDetector.onTouchEvent(event);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float x = event.getX() - downX;
            float y = event.getY() - downY;
            // A move is horizontal when |dx| > |dy|. Once a drag has started it stays horizontal,
            // so vertical jitter does not drop it.
            if (Math.abs(x) > Math.abs(y) || isMove) {
                if (!mGestureDetector.onTouchEvent(event))
                    return handled;
            } else {
                return handled;
            }
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (isMove) {
                // Release test: an offset of 50dp or more opens, and less closes. For example,
                // 40dp snaps back.
                if (Math.abs(mCurrentOffset) >= openDistance) {
                    //打开侧滑(不用做移动操作，因为在滑动过程中已经做了)
                    switchState(true, 100L);
                    return mGestureDetector.onTouchEvent(event);
                } else {
                    switchState(false, 100L);
                }
                return mGestureDetector.onTouchEvent(event);
            }
        } else {
            mGestureDetector.onTouchEvent(event);
        }
        return handled;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!isInit) {
            maxOffset = RightView.getMeasuredWidth();
            LeftWidth = leftView.getMeasuredWidth();
        }


    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Exactly two children are required, and inflation throws otherwise.
        if (getChildCount() != 2) throw new RuntimeException("childCount!=2");

        leftView = getChildAt(0);
        RightView = getChildAt(1);
    }

    Rect rect = new Rect();

    /**
     * Sends the event to each child whose bounds contain the touch point. Each child that misses
     * gets the same event as ACTION_CANCEL, and the original action is restored afterwards so the
     * caller's event is unchanged.
     */
    void dispatchChildTouchEvent(MotionEvent e) {
        rect.left = leftView.getLeft();
        rect.right = leftView.getRight();
        rect.top = leftView.getTop();
        rect.bottom = getBottom();
        boolean leftInvalid = rect.contains((int) e.getX(), (int) e.getY());
        if (leftInvalid)
            leftView.dispatchTouchEvent(e);

        rect.left = RightView.getLeft();
        rect.right = RightView.getRight();
        rect.top = RightView.getTop();
        rect.bottom = RightView.getBottom();
        boolean rightInvalid = rect.contains((int) e.getX(), (int) e.getY());
        if (rightInvalid) {
            RightView.dispatchTouchEvent(e);
        }
        if (!leftInvalid) {
            int action = e.getAction();
            e.setAction(MotionEvent.ACTION_CANCEL);
            leftView.dispatchTouchEvent(e);
            e.setAction(action);
        }

        if (!rightInvalid) {
            int action = e.getAction();
            e.setAction(MotionEvent.ACTION_CANCEL);
            RightView.dispatchTouchEvent(e);
            e.setAction(action);
        }
    }


    /**
     * @return 右面的view的最大偏移量
     */
    public float getMaxOffset() {
        return maxOffset;
    }

    public interface OnScrollListener{//详情x方向滚动位置
        void scroll(float scrollX,float maxOffset);
    }
}
