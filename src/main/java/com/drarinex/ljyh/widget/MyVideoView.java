/*
 * A VideoView that takes the full size its parent offers instead of keeping the video's aspect
 * ratio, plus vertical padding added to the height. The other overrides only pass through to
 * VideoView.
 */
package com.drarinex.ljyh.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.VideoView;

public class MyVideoView extends VideoView {

    public MyVideoView (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyVideoView (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoView (Context context){
        super(context);
    }


    @Override
    protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getDefaultSize(0, spec) gives the spec size for AT_MOST or EXACTLY and 0 for
        // UNSPECIFIED. The measured height also gains the top and bottom padding.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize (0, heightMeasureSpec)+(getPaddingBottom()+getPaddingTop()));
    }

    @Override
    public void setOnPreparedListener (MediaPlayer.OnPreparedListener l) {
        super.setOnPreparedListener(l);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
