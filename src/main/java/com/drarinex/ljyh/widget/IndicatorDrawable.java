/*
 * Paints a rounded indicator bar, centred horizontally in its bounds, in the colour passed to
 * setColorFilter(int, Mode) or setTint. The constructors fix the bar's width and height. Each draw
 * reads the current bounds, fills in a zero width from them, checks that the bar fits, then draws
 * a pill shape raised by a fixed padding.
 */
package com.drarinex.ljyh.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class IndicatorDrawable extends Drawable {
    private Paint mPaint;
    private int indicatorWidth;
    private int mPaddingBottom;
    private float indicatorLeft;
    private float indicatorRight;
    private int mIndicatorHeight;
    public IndicatorDrawable(int indicatorWidth, int indicatorHeight) {
        mPaddingBottom = 20;
        mPaint = new Paint();
        this.indicatorWidth = indicatorWidth;
        mIndicatorHeight = indicatorHeight;
    }
    public IndicatorDrawable() {
        this(0, 10);
    }
    @Override
    public void draw(Canvas canvas) {
        indicatorLeft = getBounds().left;
        indicatorRight = getBounds().right;
        float radius  = mIndicatorHeight / 2.0F;
        // A zero width means the bar fills the bounds. The value is stored, so later draws keep
        // the width taken from the first bounds.
        if (indicatorWidth == 0) {
            indicatorWidth = (int) (indicatorRight - indicatorLeft);
        }
        float center = (indicatorLeft + indicatorRight) / 2.0F;
        if (indicatorLeft < 0 || indicatorRight <= indicatorLeft || indicatorWidth > indicatorRight - indicatorLeft)
            return;
        // The corner radius is half the height, so the ends are round. For example, with bounds
        // top 100, bottom 104 and height 10, the rect runs from 75 to 89.
        canvas.drawRoundRect(new RectF(center - indicatorWidth / 2.0F, getBounds().top - radius - mPaddingBottom,
                center + indicatorWidth / 2.0F, getBounds().bottom + radius - mPaddingBottom), radius, radius, mPaint);
    }
    @Override
    public void setAlpha(int alpha) {}
    @Override
    public void setColorFilter(ColorFilter colorFilter) {}
    @Override
    public void setColorFilter(int color, PorterDuff.Mode mode) {
        super.setColorFilter(color, mode);
        mPaint.setColor(color);
    }
    @Override
    public void setTint(int tintColor) {
        super.setTint(tintColor);
        mPaint.setColor(tintColor);
    }
    @Override
    public int getOpacity() {
        return 0;
    }
}
