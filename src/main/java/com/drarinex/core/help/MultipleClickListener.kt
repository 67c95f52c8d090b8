/*
 * Drops clicks that come within 1000 ms of the last forwarded one.
 */
package com.drarinex.core.help

import android.view.View

/**
 * 连点控制
 */
class MultipleClickListener(val listener : View.OnClickListener) : View.OnClickListener {

    private var lastTime = 0L

    override fun onClick(v: View) {
        //距上次点击不超过一秒的点击不生效
        if (System.currentTimeMillis() - lastTime <= 1000){
            return
        }
        // Only forwarded clicks move the window, so rejected rapid taps cannot extend it.
        lastTime = System.currentTimeMillis()
        listener.onClick(v)
    }
}
