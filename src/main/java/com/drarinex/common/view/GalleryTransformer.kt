/*
 * ViewPager2 transformer for a gallery look. Pages within one page-width of center shrink linearly
 * from full size to 0.7 and are nudged toward the center; farther pages stay at 0.7.
 */
package com.drarinex.common.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class GalleryTransformer() : ViewPager2.PageTransformer{

    companion object{
        private const val MAX_SCALE = 1.0f
        private const val MIN_SCALE = 0.7f
    }

    override fun transformPage(page: View, position: Float) {
        when{
            abs(position) <= 1.0f -> {
                // Position 0 gives 1.0, ±0.5 gives 0.85, and ±1 gives 0.7. Positions beyond ±1
                // stay at 0.7 below.
                val scaleFactor = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - abs(position))
                page.scaleX = scaleFactor
                when{
                    // The shift is scaleFactor*2 pixels toward the center, so position 0.5 gives
                    // -1.7px. At exactly 0 translationX is left unchanged.
                    position > 0 -> page.translationX = -scaleFactor * 2
                    position < 0 -> page.translationX = scaleFactor * 2
                }
                page.scaleY = scaleFactor
            }
            else -> {
                page.scaleX = MIN_SCALE
                page.scaleY = MIN_SCALE
            }
        }
    }

}
