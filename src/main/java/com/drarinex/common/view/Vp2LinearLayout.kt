package com.drarinex.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The root of a page shown in a ViewPager2.
 */
class Vp2LinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
