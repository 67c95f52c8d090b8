/*
 * Lets the user drag a lock-screen image upward to reveal what lies beneath, then snaps it fully
 * open or closed with an animation. onTouchEvent records the finger and image position on down,
 * moves the image through update() during a mostly vertical drag, and on release treats a tap as a
 * toggle or a drag as open-or-close by distance and speed. update() places the lock image, raises
 * the bottom image after a fixed offset, scales and fades the top image, and reports the new top
 * to the scroll listener. isAnimate blocks touch handling while an animation runs, and
 * isOpenDesktop holds the last chosen state.
 */
package com.drarinex.ljyh.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.drarinex.common.utils.DensityUtils;
import com.drarinex.common.view.AutoFrameLayout;
import com.drarinex.ljyh.R;

public class ItemInteractiveWallpaperView extends AutoFrameLayout {

    //带浪花的图
    private ImageView mIvTopLook;

    //水花的图
    private ImageView mIvBottomLook;

    private int mIvTopL;

    private int mIvTopR;
    //锁屏
    private ImageView mIvLockScreen;

    private float downX;

    /**
     * Top of the lock image at ACTION_DOWN; each drag position is this value plus the finger's
     * vertical travel.
     */
    private int downTop;

    /**
     * 10dp in pixels: the gap kept between the lock image's bottom edge and the bottom image once
     * that image starts rising.
     */
    private  int bottomMargin;

    private float downY;

    /**
     * Set once a move passes the vertical-drag test, so release can tell a drag from a tap.
     */
    private boolean isMove;

    /**
     * State chosen by the last open or close call; the animation may still be running toward it.
     */
    private boolean isOpenDesktop;

    public boolean isOpenDesktop() {
        return isOpenDesktop;
    }


    private VelocityTracker mTracker;

    private  OnScrollListener mListener;

    private OnInterceptListener mInterceptListener;

    //设置监听
    public void setListener(OnScrollListener listener) {
        this.mListener = listener;
    }



    public void setOnInterceptListener(OnInterceptListener mInterceptListener) {
        this.mInterceptListener = mInterceptListener;
    }

    public ItemInteractiveWallpaperView(Context context,AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mIvLockScreen = findViewById(R.id.iv_lock_screen);
        mIvTopLook = findViewById(R.id.iv_top_look);
        mIvBottomLook = findViewById(R.id.iv_bottom_look);
        bottomMargin = DensityUtils.dip2px(getContext(), 10);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        if (mTracker != null) {
            mTracker.recycle();
            mTracker = null;
        }
        super.onDetachedFromWindow();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A listener veto returns false so the parent can take over the whole gesture.
        if(this.mInterceptListener!=null&&mInterceptListener.IsIntercept(this)){
            getParent().requestDisallowInterceptTouchEvent(false);
            return false;
        }
        // While an animation runs, every event is consumed and the parent is kept from
        // intercepting, so a new drag cannot fight the animator.
        if(isAnimate){
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }

        super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new tracker is obtained for each gesture; release reads the finger speed from
                // it.
                mTracker = VelocityTracker.obtain();
                mTracker.addMovement(event);
                downY = event.getY();
                downX = event.getX();
                mIvTopL = mIvTopLook.getLeft();
                mIvTopR = mIvTopLook.getRight();
                downTop = mIvLockScreen.getTop();
                getParent().requestDisallowInterceptTouchEvent(false);
                isMove = false;//点击默认不是move
                break;
            case MotionEvent.ACTION_MOVE:
                mTracker.addMovement(event);
                //判断是否是侧滑
                boolean sideSlip = Math.abs(event.getX() - downX) < DensityUtils.dip2px(getContext(), 50) && Math.abs(event.getY() - downY) > DensityUtils.dip2px(getContext(), 20);

                // A move counts as a drag only if it stays within 50dp sideways and has travelled
                // more than 20dp vertically. For example, 10dp sideways and 30dp down passes. Any
                // other move is handed back to the parent.
                if(sideSlip){
                    getParent().requestDisallowInterceptTouchEvent(true);
                    isMove = true;
                    // Example: downTop 0 and the finger 120px above its down point gives -120. A
                    // downward drag gives a positive value, which update() clamps to 0.
                    int top = (int) (event.getY() - downY + downTop);
                    update(top);

                }else{
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }

                break;
            case MotionEvent.ACTION_UP:

                // A tap with no drag toggles: it closes the view if open, otherwise it opens it.
                if (isOpenDesktop()&&!isMove) {
                    closeDesktopAnimator();
                }else{
                    if(!isMove){
                        if(this.mInterceptListener!=null) this.mInterceptListener.open(this);
                        openDesktopAnimator();
                        return true;
                    }else {
                        mTracker.addMovement(event);
                        mTracker.computeCurrentVelocity(1000);
                        // Negative Y velocity means upward motion. The view opens if the finger
                        // rose more than a third of the lock height (for example, more than 600px
                        // for an 1800px image) or moved up faster than 2000 px/s. Otherwise the
                        // image springs back to 0.
                        float xVelocity = mTracker.getYVelocity();
                        //根据速度判断是否可以切换
                        if (-(event.getY() - downY) > mIvLockScreen.getHeight() / 3 || -xVelocity > 2000) {

                            if(this.mInterceptListener!=null) this.mInterceptListener.open(this);
                            startAnimator(mIvLockScreen.getTop(), -mIvLockScreen.getHeight());
                            isOpenDesktop = true;

                        } else {
                            startAnimator(mIvLockScreen.getTop(),0);
                            isOpenDesktop = false;

                        }
                    }

                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // On a cancel, an open view jumps shut without animation, while a closed one uses
                // the same distance-or-speed test as release.
                if(isMove){
                    if (isOpenDesktop()) {
                        closeDesktop();
                    }else{
                        mTracker.addMovement(event);
                        mTracker.computeCurrentVelocity(1000);
                        float xVelocity = mTracker.getYVelocity();
                        //根据速度判断是否可以切换
                        if (-(event.getY() - downY) > mIvLockScreen.getHeight() / 3 || -xVelocity > 2000) {

                            if(this.mInterceptListener!=null) this.mInterceptListener.open(this);
                            startAnimator(mIvLockScreen.getTop(), -mIvLockScreen.getHeight());
                            isOpenDesktop = true;

                        } else {
                            startAnimator(mIvLockScreen.getTop(),0);
                            isOpenDesktop = false;

                        }
                    }

                }
                break;
            default:


                break;
        }

        return true;
    }


    //打开手机
    private void openDesktopAnimator(){

        // The animation starts from 0 rather than the current top, because a tap leaves the image
        // at rest.
        startAnimator(0,-mIvLockScreen.getHeight());
        isOpenDesktop=true;
    }

    //关闭手机
    public void closeDesktop(){
        // Moves the image straight to the closed position with no animation, so isAnimate is not
        // set.
        update(0);
        isOpenDesktop=false;

    }
    //关闭手机
    public void closeDesktopAnimator(){

        startAnimator(-mIvLockScreen.getHeight(),0);
        isOpenDesktop=false;
    }

    private boolean isAnimate;

    //开始执行动画
    private void startAnimator(int startInt, int endInt) {
        ValueAnimator animator = ValueAnimator.ofInt(startInt, endInt);
        // Duration is scaled by the share of the lock height being covered. For example, half the
        // height gives 300ms.
        int mDuration = (int) (600 * ((Math.abs(endInt-startInt))/(float) mIvLockScreen.getHeight()));
        animator.setDuration(mDuration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            update((Integer) animation.getAnimatedValue());
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {//动画结束
                // Clearing the flag lets onTouchEvent accept gestures again.
                isAnimate=false;
            }
        });

        // These calls replace the scaled duration and easing set above, so every run takes 300ms
        // at a constant rate.
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        isAnimate=true;
    }


    private void update(int top) {

        // Clamping at 0 keeps the lock image from moving below its resting position.
        top = top > 0 ? 0 : top;
        mIvLockScreen.layout(mIvLockScreen.getLeft(), top, mIvLockScreen.getRight(), mIvLockScreen.getHeight() + top);

        int min = DensityUtils.dip2px(getContext(), 200);

        int topLookTop;
        int lockoffset = -top;
        // The bottom image stays directly under the lock image until the lock has moved up 200dp.
        // After that it rises with it, by at most its own height plus two margins. Example: min
        // 600px and top -700 give bottomTop -100, so its top sits at lockHeight - 100 + margin.
        if (lockoffset > min) {
            int bottomTop = min + top;
            //设置最大上浮距离
            if (-bottomTop > mIvBottomLook.getHeight() + bottomMargin * 2) {
                bottomTop = -(mIvBottomLook.getHeight() + bottomMargin * 2);
            }
            mIvBottomLook.layout(mIvBottomLook.getLeft(), mIvLockScreen.getHeight() + bottomTop + bottomMargin, mIvBottomLook.getRight(), mIvLockScreen.getHeight() + bottomTop + mIvBottomLook.getHeight() + bottomMargin);
        } else {
            mIvBottomLook.layout(mIvBottomLook.getLeft(), mIvLockScreen.getHeight(), mIvBottomLook.getRight(), mIvLockScreen.getHeight() + mIvBottomLook.getHeight());
        }
        int delta = getHeight();

        int dynamicdelta =lockoffset - delta;
        // This reduces to height - offset - topImageHeight. Example: 2000 - 500 - 300 = 1200. The
        // value only drives scale and alpha; the top image is never laid out here.
        topLookTop = getHeight() - delta - mIvTopLook.getHeight() - dynamicdelta;




        // Equals 4.5 × (height - offset) / height. It is 4.5 at rest and 2.25 at half the height,
        // and it is held at 1 once the offset passes 7/9 of the height.
        float dynamicm = (delta + top) / (delta / 4.5F);
        float tempscale = dynamicm;
        if (dynamicm < 1) tempscale = (float) 1;

        int sindelta = delta - DensityUtils.dip2px(getContext(), 270);
        // Scale and fade only change once the top image's notional top is more than 270dp above
        // the view's bottom.
        if (topLookTop < sindelta) {
            mIvTopLook.setScaleX(tempscale);
            mIvTopLook.setScaleY(tempscale);
            if (lockoffset >= mIvLockScreen.getHeight()) {
                // Once fully open, alpha is (offset + topImageHeight) / height with no cap. Before
                // that it is scaled by 0.8 and capped at 1.
                mIvTopLook.setAlpha((float) (delta - topLookTop) / delta);
            } else {
                float alpha =(float) (delta - topLookTop) / delta * 0.8f;
                if (alpha > 1) alpha = 1f;
                mIvTopLook.setAlpha(alpha);
            }
        }

        if(mListener!=null){
            // Listeners receive the clamped top, which is 0 or negative.
            mListener.scroll(this,top);
        }


    }


    //滑动监听器
    public interface OnScrollListener{
        void scroll(View view,float top);
    }

    /**
     * IsIntercept is checked at the start of every touch event, and open() is called before each
     * opening animation starts.
     */
    public interface OnInterceptListener{

        boolean IsIntercept(View view);
        void open(View view);

    }
}
