/*
 * A ViewPager that shows each page as a centred square, with neighbouring pages showing at the
 * sides, by padding its left and right edges in onMeasure. It reads a child margin from
 * attributes, keeps two off-screen pages, and uses reflection to cut ViewPager's fling distance
 * and minimum velocity to a tenth. Touch handling swallows exceptions, always consumes events, and
 * blocks parent interception.
 */
package com.drarinex.ljyh.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.drarinex.ljyh.R;

import java.lang.reflect.Field;

public class SquareViewPager extends ViewPager {

    private int mChildMargin;

    private CardPageTransformer mPageTransformer;

    public int getChildMargin() {
        return mChildMargin;
    }

    public void setChildMargin(int mChildMargin) {
        this.mChildMargin = mChildMargin;
    }

    public SquareViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SquareViewPager);
        // Index 0 is the first attribute declared in the SquareViewPager styleable; it defaults to
        // 0px.
        mChildMargin = array.getDimensionPixelOffset(0,0);
        array.recycle();
        setOffscreenPageLimit(2);
        mPageTransformer = new CardPageTransformer();


        // If the private fields cannot be found or set, the stack trace is printed and ViewPager's
        // defaults stay in effect.
        try {
            Field mFlingDistance = ViewPager.class.getDeclaredField("mFlingDistance");
            Field mMinimumVelocity = ViewPager.class.getDeclaredField("mMinimumVelocity");
            mFlingDistance.setAccessible(true);
            mMinimumVelocity.setAccessible(true);
            int minimumVelocity = mMinimumVelocity.getInt(this);
            int mFlingDistance1 = mFlingDistance.getInt(this);
            // Integer division truncates, so a distance of 25 becomes 2. Shorter, slower swipes
            // then count as flings that change the page.
            mFlingDistance.set(this, mFlingDistance1 / 10);
            mMinimumVelocity.set(this, minimumVelocity / 10);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //根据概念，宽带大于高度，所以这里一定干掉heightMeasureSpec
        int width = MeasureSpec.getSize(widthMeasureSpec) - MeasureSpec.getSize(heightMeasureSpec);
        //动态设置ViewPage的左右padding.让每一个item只占一个正方形的大小
        width = width / 2;
        // (width - height) / 2 on each side leaves a content area as wide as it is tall, and the
        // margin widens it. Example: 1080×600 gives 240, and a margin of 20 gives padding 220 and
        // content 640 wide. If the height exceeds the width, the padding is negative.
        int padding = width - mChildMargin;
        setPadding(padding, 0, padding, 0);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Exceptions from the pager's own dispatch are dropped. Every event then blocks parent
        // interception and reports handled, so the pager keeps the whole gesture.
        try {
            super.dispatchTouchEvent(ev);
        } catch (Exception e) {

        }
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // Exceptions are dropped and the event is always reported as consumed.
            super.onTouchEvent(ev);
        } catch (Exception e) {

        }
        return true;
    }
}
