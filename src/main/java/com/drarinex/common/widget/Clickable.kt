/*
 * A click span that forwards taps to the wrapped listener and draws its text in the given color
 * with underlining turned off.
 */
package com.drarinex.common.widget

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class Clickable(
    val color: Int = Color.parseColor("#98DDC8"),
    private val mListener: View.OnClickListener
) : ClickableSpan(), View.OnClickListener {
    override fun onClick(v: View) {
        mListener.onClick(v)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
