/*
 * Detects when the soft keyboard opens or closes by listening to global layout changes of an
 * activity's content view. On each layout it compares the bottom of the visible window frame with
 * the decor view height, and it notifies the listener only when the shown or hidden state changes.
 * The activity is held weakly, and every callback first checks that it is still alive. destroy
 * removes the layout listener and should be called before the activity goes away.
 */
package com.drarinex.ljyh.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public class KeyBoardListenerHelper {

    /**
     * Starts as false, so the first notification happens only when the keyboard is detected as
     * shown.
     */
    private boolean tmpIsShow = false;//缓存上次软键盘结果
    private WeakReference<Activity> weakActivity = null;

    public KeyBoardListenerHelper(Activity activity) {
        if (activity == null){
            return;
        }
        weakActivity = new WeakReference<>(activity);
        try {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // onGlobalLayoutListener is a field initializer, so it has already been assigned when
            // the constructor body runs. Any failure here is swallowed, which leaves the helper
            // silently inactive.
            weakActivity.get().findViewById(android.R.id.content).getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }catch (Exception e){

        }


    }
    public void destroy(){
        if (!isActivityValid()){
            return;
        }
        try {
            weakActivity.get().findViewById(android.R.id.content).getViewTreeObserver()
                    .removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }catch (Exception e){

        }
    }

    private OnKeyBoardChangeListener onKeyBoardChangeListener;

    public void setOnKeyBoardChangeListener(OnKeyBoardChangeListener onKeyBoardChangeListener) {
        this.onKeyBoardChangeListener = onKeyBoardChangeListener;
    }


    public interface OnKeyBoardChangeListener {
        public void OnKeyBoardChange(boolean isShow, int keyBoardHeight);
    }


    //直接监听content的 layout变化
    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (!isActivityValid()){
                return;
            }

            if (onKeyBoardChangeListener == null) {
                return;
            }
            // Example: decor height 2400 and visible bottom 1500 give a keyboard height of 900.
            // That is more than 2400 / 3 = 800, so the keyboard counts as shown.
            try {
                //判断窗口可见区域大小
                Rect rect = new Rect();
                //获取屏幕的可见区域
                weakActivity.get().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                //获取屏幕的高度(包括虚拟按键)
                int screenHeight = weakActivity.get().getWindow().getDecorView().getHeight();
                //计算出键盘的高度
                int keyboardHeight = screenHeight - rect.bottom;
                //声明一个boolean  判断键盘状态
                boolean isShow;
                //让键盘的高度 大于 屏幕的1/3的时候则判断软键盘弹出，
                if (keyboardHeight > screenHeight / 3) {
                    isShow = true;
                } else {
                    isShow = false;
                }
                // Repeated layouts in the same state are filtered out, so the listener fires once
                // per transition with the height measured at that moment.
                if (tmpIsShow != isShow) {
                    tmpIsShow = isShow;
                    //将结果返回回调
                    onKeyBoardChangeListener.OnKeyBoardChange(isShow, keyboardHeight);
                }
            }catch (Exception e){

            }

        }
    };

    public boolean isActivityValid() {
        return !(weakActivity == null || weakActivity.get() == null);
    }

}
