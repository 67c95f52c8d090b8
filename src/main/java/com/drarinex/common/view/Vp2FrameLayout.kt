package com.drarinex.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The root of a page shown in a ViewPager2.
 */
class Vp2FrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
