/*
 * Draws a circle sized from the view's width, cyan until setColor changes it. When selected, which
 * is the default, it draws a smaller filled disc inside an outline ring; otherwise a single disc
 * fills the width. Both setters redraw at once.
 */
package com.drarinex.ljyh.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SSCircleView extends View {

    private final Paint mPaint = new Paint();

    public SSCircleView(Context context) {
        this(context,null);
    }

    public SSCircleView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public SSCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public SSCircleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }




    private void init() {
        mPaint.setColor(Color.CYAN);
        mPaint.setAntiAlias(true);
    }

    private boolean isSel = true;

    //设置是否选中
    public void setSel(boolean sel) {
        isSel = sel;
        invalidate();
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();

        // The style is reset on each draw because the selected branch leaves the paint set to
        // STROKE.
        mPaint.setStyle(Paint.Style.FILL);
        if (isSel){
            // Radii come from the width only, and the height only sets the centre. Example: w=72
            // gives a disc of radius 27 and a ring of radius 32.4 with stroke 4, leaving a gap
            // between them.
            canvas.drawCircle(w / 2f, h / 2f, w / 2f - w/8f, mPaint);

            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(w/18f);

            canvas.drawCircle(w / 2f, h / 2f, w / 2f - w/20f, mPaint);
        }
        else canvas.drawCircle(w / 2f, h / 2f, w / 2f, mPaint);
    }
}
