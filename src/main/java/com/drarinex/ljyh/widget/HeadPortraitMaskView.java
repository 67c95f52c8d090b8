/*
 * Draws the view's normal content, then, while the frame flag is on, paints white over everything
 * outside a circle whose diameter is the view's height, leaving a round portrait window. Calling
 * setShowFrame stores the flag and invalidates the view, so the next draw adds or drops the mask.
 */
package com.drarinex.ljyh.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class HeadPortraitMaskView extends View {
    /**
     * 是否显示遮罩
     */
    private boolean isShowFrame;
    /**
     * 中间遮罩
     */
    private Path srcPath = new Path();
    /**
     * 外部遮罩
     */
    private Paint srcPaint;
    public boolean isShowFrame() {
        return isShowFrame;
    }
    public void setShowFrame(boolean showFrame) {
        isShowFrame = showFrame;
        invalidate();
    }

    public HeadPortraitMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        srcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置颜色
        srcPaint.setColor(Color.WHITE);
    }

    @Override
    public void draw(Canvas canvas) {
        // Content is drawn first so the white mask lands on top of it.
        super.draw(canvas);
        if(isShowFrame){
            // 反向填充圆形路径，遮住圆外区域
            srcPath.reset();
            srcPath.addCircle(getHeight()/2, getHeight()/2, getHeight()/2, Path.Direction.CCW);
            srcPath.setFillType(Path.FillType.INVERSE_WINDING);
            canvas.drawPath(srcPath,srcPaint);
        }


    }


}
