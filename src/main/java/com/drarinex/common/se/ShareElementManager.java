/*
 * Pairs a source view with a target view under an integer tag and animates the target from the
 * source's on-screen bounds to its own. Callers fetch the manager by tag, set both views, call
 * startForLocation, and finally call release(), which clears the views and drops the tag from the
 * shared static registry. Until then the same tag yields the same instance and its views.
 */
package com.drarinex.common.se;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class ShareElementManager {

    private View mFormView;
    private View mToView;
    private static SparseArray<ShareElementManager> sGroup = new SparseArray<>();

    /**
     * Creates and registers a manager on the first request for a tag; later requests with that tag
     * return the same instance.
     */
    public static ShareElementManager getInstance(int tag) {
        ShareElementManager manager = sGroup.get(tag);
        if (manager == null) {
            manager = new ShareElementManager();
            sGroup.put(tag, manager);
        }
        return manager;
    }

    public void setForView(View view) {
        this.mFormView = view;
    }

    public ShareElementManager setToView(View view) {
        this.mToView = view;
        return this;
    }

    public View getFormView() {
        return mFormView;
    }

    public View getToView() {
        return mToView;
    }

    public void release() {
        this.mFormView = null;
        this.mToView = null;
        // SparseArray.indexOfValue compares by identity, so this finds the slot holding this exact
        // instance.
        int index = sGroup.indexOfValue(this);
        sGroup.removeAt(index);
    }

    /**
     * Every callback only calls the adapter's default. The listener is attached to the set below
     * and is also called directly when there is nothing to animate.
     */
    AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            super.onAnimationCancel(animation);
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            super.onAnimationRepeat(animation);
        }

        @Override
        public void onAnimationPause(Animator animation) {
            super.onAnimationPause(animation);
        }

        @Override
        public void onAnimationResume(Animator animation) {
            super.onAnimationResume(animation);
        }
    };

    /**
     * Runs translation and scaling together with any animators the caller passes, so the extra
     * effects share the same start and timing.
     */
    public void startForLocation(final ValueAnimator... animator) {
        final View toView = getToView();
        View formView = getFormView();
        // With either view missing nothing is animated. The first extra animator, if any, goes
        // straight to the end callback instead.
        if (isEmpty()) {
            if (animator != null && animator.length > 0) {
                listener.onAnimationEnd(animator[0]);
            }
            return;
        }
        Rect forRect = new Rect();
        Rect toRect = new Rect();
        formView.getGlobalVisibleRect(forRect);
        toView.getGlobalVisibleRect(toRect);
        final ObjectAnimator tranX = ObjectAnimator.ofFloat(toView, View.X, forRect.left, toRect.left);
        final ObjectAnimator tranY = ObjectAnimator.ofFloat(toView, View.Y, forRect.top, toRect.top);
        // A top-left pivot anchors scaling to the edge being translated, so the scaled view's
        // corner follows the X/Y animation.
        toView.setPivotY(0);
        toView.setPivotX(0);
        // Float division makes the start scale source size over target size. For example, a 100 px
        // wide source and a 400 px wide target start at 0.25 and grow to 1.
        float valueSX = Float.valueOf(forRect.width()) / toRect.width();
        float valueSY = Float.valueOf(forRect.height()) / toRect.height();
        // When both sizes are zero, 0/0 gives NaN, which is replaced by 0.
        valueSX = Float.isNaN(valueSX) ? 0 : valueSX;
        valueSY = Float.isNaN(valueSY) ? 0 : valueSY;
        final ValueAnimator valueAnimatorSx = ValueAnimator.ofFloat(valueSX, 1f);
        final ValueAnimator valueAnimatorSy = ValueAnimator.ofFloat(valueSY, 1f);
        valueAnimatorSx.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                if (!Float.isNaN(value))
                    toView.setScaleX(value);
            }
        });
        valueAnimatorSy.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                if (!Float.isNaN(value))
                    toView.setScaleY(value);
            }
        });
        final AnimatorSet animatorSet = new AnimatorSet();
        final AnimatorSet.Builder builder = animatorSet.play(valueAnimatorSx).with(valueAnimatorSy).with(tranX).with(tranY);
        for (ValueAnimator valueAnimator : animator) {
            builder.with(valueAnimator);
        }
        // AnimatorSet.setDuration and setInterpolator apply to every child, including the caller's
        // animators, and override their own settings.
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.addListener(listener);
        animatorSet.start();
    }

    public boolean isEmpty() {
        return getFormView() == null || getToView() == null;
    }

}
