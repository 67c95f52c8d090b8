/*
 * Extension helpers for Android views that set visibility, fade alpha, style TextViews and their
 * compound drawables, install click listeners, widen touch targets, show or hide the soft
 * keyboard, load images and overlay a frame image on a view. The helpers share no state. The
 * touch-area helpers post their work to the parent view so that hit rectangles are read after
 * layout. The single-view touch-area variant replaces any TouchDelegate the parent already had.
 */
package com.drarinex.core.ext

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.drarinex.core.R
import com.drarinex.core.help.MultipleClickListener
import com.drarinex.core.image.ImageLoaderPresenter

fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}


/**
 * Only animates alpha, over 100 ms from the current value down to 0; visibility is left as it is.
 */
fun View.goneForAlphaAnimator() {
    val mAnimator: ObjectAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, this.alpha, 0f)
    mAnimator.setDuration(100)
    mAnimator.start()
}

fun View.showForAlphaAnimator() {
    val mAnimator: ObjectAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, this.alpha, 1f)
    mAnimator.setDuration(100)
    mAnimator.start()
}

fun TextView.setColor(@ColorRes color: Int){
    this.setTextColor(ResourcesCompat.getColor(this.resources, color, null))
}

/**
 * Wraps the listener in a MultipleClickListener before installing it.
 */
fun View.setClickListener(l: View.OnClickListener) {
    setOnClickListener(MultipleClickListener(l))
}

/**
 * A parent holds a single TouchDelegate, so views are grouped by parent and each parent gets one
 * combined delegate instead of each view overwriting its sibling's.
 */
fun List<View>.expendTouchArea(size: Int) {
    this.groupBy { it.parent as View }.forEach { (parentView, views) ->
        parentView.post {
            val delegates = views.map { it.expandedTouchDelegate(size) }
            // One delegate per parent that forwards to each sibling's own delegate.
            parentView.touchDelegate = object : TouchDelegate(Rect(), parentView) {
                // any() stops at the first child delegate that consumes the event, so where
                // expanded areas overlap, the earlier view in the list wins.
                override fun onTouchEvent(event: MotionEvent): Boolean =
                    delegates.any { it.onTouchEvent(event) }
            }
        }
    }
}

/**
 * Replaces the parent's touchDelegate, so calling this on two siblings leaves only the last one
 * expanded; use the List variant for siblings.
 */
fun View.expendTouchArea(size: Int) {
    val parentView = this.parent as View
    parentView.post {
        parentView.touchDelegate = expandedTouchDelegate(size)
    }
}

private fun View.expandedTouchDelegate(size: Int): TouchDelegate {
    val rect = Rect()
    // The hit rect is in parent coordinates, which is what TouchDelegate expects; with size 10, a
    // rect of (0,0,40,40) becomes (-10,-10,50,50).
    this.getHitRect(rect)
    rect.left -= size
    rect.top -= size
    rect.right += size
    rect.bottom += size
    return TouchDelegate(rect, this)
}

fun Activity.hideKeyBord(){
    val inputM = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With no focused view the token is null.
    inputM.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
}

fun View.hideKeyBord(){
    val inputMethodManager =
            this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(this.windowToken,  0)
}

/**
 * Focus is requested first so that the view can receive the input.
 */
fun View.showKeyBord() {
    this.requestFocus()
    val inputMethodManager =
            this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED)
}

fun TextView.setDrawableLeft(@DrawableRes resId: Int) {
    setDrawableLeft(ResourcesCompat.getDrawable(resources, resId, null)!!)
}

/**
 * setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size first;
 * this overload clears the other three sides.
 */
fun TextView.setDrawableLeft(drawable: Drawable?) {
    drawable?.apply {
        setBounds(0, 0, minimumWidth, minimumHeight)
    }
    setCompoundDrawables(drawable, null, null, null)
}

fun TextView.setDrawableRight(@DrawableRes resId: Int) {
    setDrawableRight(ResourcesCompat.getDrawable(resources, resId, null)!!)
}

fun TextView.setDrawableRight(drawable: Drawable?) {
    drawable?.apply {
        setBounds(0, 0, minimumWidth, minimumHeight)
    }
    // compoundDrawables is ordered left, top, right, bottom, so only the right slot changes and
    // the rest are kept.
    val array = compoundDrawables
    setCompoundDrawables(array.getOrNull(0), array.getOrNull(1), drawable, array.getOrNull(3))
}

fun TextView.setDrawableTop(@DrawableRes resId: Int) {
    setDrawableTop(ResourcesCompat.getDrawable(resources, resId, null)!!)
}

/**
 * Like setDrawableLeft, this clears the left, right and bottom drawables.
 */
fun TextView.setDrawableTop(drawable: Drawable?) {
    drawable?.apply {
        setBounds(0, 0, minimumWidth, minimumHeight)
    }
    setCompoundDrawables(null, drawable, null, null)
}

/**
 * Each view gets its own MultipleClickListener instance around the shared listener.
 */
fun List<View>.setClickListener(l: View.OnClickListener) {
    this.forEach {
        it.setOnClickListener(MultipleClickListener(l))
    }
}

/**
 * Installs the listener directly, without the MultipleClickListener wrapper.
 */
fun List<View>.setOnClickListener(l: View.OnClickListener) {
    this.forEach {
        it.setOnClickListener(l)
    }
}
fun ImageView.loadImage(url: String?) {
    ImageLoaderPresenter.getInstance()
            .loadImage(this.context, url, this)
}
fun ImageView.loadNoGif(url: String?) {
    ImageLoaderPresenter.getInstance()
            .loadNoGif(this.context, url, this)
}

/**
 * Pairs the background and text colour with the enabled flag; disable() is its counterpart.
 */
fun TextView.enabled(){
    this.setBackgroundResource(R.drawable.shape_radius29_98ddc8)
    this.setTextColor(context.getColor(R.color.color_21253A))
    isEnabled = true
}

fun TextView.disable(){
    this.setBackgroundResource(R.drawable.shape_radius29_f4f4f4)
    this.setTextColor(context.getColor(R.color.color_66999999))
    isEnabled = false
}

// Adds (once) an ImageView frame right above this view, 1.58 times its size, kept as a tag on the parent
 fun View.bindHeadBox() : ImageView {
    val viewGroup = this.parent as ViewGroup
    // The tag is keyed on the parent, so every child of the same parent gets back the same frame.
    var headBox = viewGroup.getTag(R.id.head_box) as ImageView?
    if(headBox == null){
        headBox = ImageView(viewGroup.context)
        viewGroup.setTag(R.id.head_box, headBox)

        // Size and constraints are set only inside a ConstraintLayout; a 100x100 view gives a
        // 158x158 frame.
        if(viewGroup is ConstraintLayout){
            val params = ConstraintLayout.LayoutParams(
                (this.layoutParams.width * 1.58F).toInt(),
                (this.layoutParams.height * 1.58F).toInt()
            )
            // Constraining all four sides to this view's id centres the frame on it, so the view
            // needs an id.
            params.leftToLeft = id
            params.rightToRight = id
            params.topToTop = id
            params.bottomToBottom = id
            headBox.layoutParams = params
        }

        // Inserting right after this view draws the frame above it.
        val targetIndex = viewGroup.indexOfChild(this)
        viewGroup.addView(headBox, targetIndex + 1)
    }

     return headBox
}
