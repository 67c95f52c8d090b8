/*
 * A click span that forwards taps to the wrapped listener and sets only the text color, leaving
 * the paint's underline flag as it is, unlike Clickable.
 */
package com.drarinex.common.widget

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class UnderlineClickable(
    val color: Int = Color.parseColor("#FF7437"),
    private val mListener: View.OnClickListener
) : ClickableSpan(), View.OnClickListener {
    override fun onClick(v: View) {
        mListener.onClick(v)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
    }
}
