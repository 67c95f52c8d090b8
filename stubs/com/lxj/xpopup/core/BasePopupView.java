// Stand-in for the XPopup library (com.lxj.xpopup): the library is not served by any registry this
// build can reach. Written from the app's call sites; holds only what the app uses.
//
// The popup is a full-size FrameLayout added to the activity's decor view, dimmed when hasShadowBg,
// holding one container (centre or bottom) with the implementation content. show() and dismiss()
// run synchronously on the main thread (posted there when called from another thread).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    /** Options from XPopup.Builder; defaults apply when the popup is shown without one. */
    public PopupInfo popupInfo = new PopupInfo();

    /** The centre or bottom container, set by the subclass constructor. */
    FrameLayout container;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        // A click that reaches this view landed outside the container (see onTouchEvent).
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
    }

    /** Makes the container and adds it to this view; width/height obey the size getters. */
    FrameLayout makeContainer(int width, int gravity) {
        FrameLayout c = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(limit(widthSpec, getPopupWidth(), getMaxWidth()),
                        limit(heightSpec, getPopupHeight(), getMaxHeight()));
            }
        };
        addView(c, new LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        container = c;
        return c;
    }

    private static int limit(int spec, int size, int max) {
        if (size > 0) {
            if (max > 0) size = Math.min(size, max);
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        int mode = MeasureSpec.getMode(spec);
        if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(spec) > max)) {
            return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        return spec;
    }

    /** Layout inflated into the container by the default addInnerContent(); 0 means none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Puts the content into the container; runs once, on the first show(). */
    protected void addInnerContent() {
        int id = getImplLayoutId();
        if (id != 0) LayoutInflater.from(getContext()).inflate(id, container, true);
    }

    /** Runs once after addInnerContent(), before onCreate(). */
    protected void initPopupContent() {
    }

    /** Runs once after the content is in place, on the first show(). */
    protected void onCreate() {
    }

    /** Runs after each show(). */
    protected void onShow() {
    }

    /** Runs after each dismiss(), before the callback's onDismiss. */
    protected void onDismiss() {
    }

    /** Fixed width of the container in px; 0 means wrap/match as the container is laid out. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Largest width of the container in px; 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Fixed height of the container in px; 0 means wrap content. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Largest height of the container in px; 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) throw new IllegalStateException("A popup needs an Activity context");
        setBackgroundColor(popupInfo.hasShadowBg ? 0x80000000 : 0);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        if (!created) {
            created = true;
            addInnerContent();
            initPopupContent();
            onCreate();
        }
        if (popupInfo.autoOpenSoftInput) {
            EditText editText = firstEditText(container);
            if (editText != null) showSoftInput(editText);
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::dismiss);
            return;
        }
        if (!showing) return;
        showing = false;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
    }

    /** Dismisses the popup if it is showing. */
    public void smartDismiss() {
        dismiss();
    }

    public boolean isShow() {
        return showing;
    }

    /** Focuses the view and asks the input method to show the keyboard for it. */
    protected void showSoftInput(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect inside = new Rect();
        if (container != null) container.getHitRect(inside);
        // Touches on the container's area are swallowed; the rest may click (touch outside).
        if (inside.contains((int) event.getX(), (int) event.getY())) return true;
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
