/*
 * Maps an Activity or Fragment to a companion IExtra class found by naming convention and calls
 * its getExtra on the screen, keeping one instance per class name.
 */
package com.drarinex.core.extra

import android.app.Activity

import androidx.fragment.app.Fragment

// Looks up and caches the "<package>.extra.<SimpleName>_Extra" binder for the given screen
object ExtraBind {
    /**
     * Keyed by the full class name; only successfully created instances are stored.
     */
    private val mObjects = HashMap<String, IExtra>()
    fun bind(activity: Activity) {
        // For example, com.app.ui.MainActivity gives com.app.ui.extra.MainActivity_Extra.
        val clzName = activity.javaClass.getPackage().name + ".extra." + activity.javaClass.simpleName + "_Extra"
        var `object`: IExtra? = null
        `object` = if (mObjects.containsKey(clzName)) {
            mObjects[clzName]
        } else {
            try {
                val clz = Class.forName(clzName)
                val obj = clz.newInstance() as IExtra
                try {
                    mObjects[clzName] = obj
                } catch (e: Exception) {
                }
                obj
            } catch (e: Exception) {
                // A missing class, a failed no-argument construction or a failed cast yields null
                // and is not cached, so the lookup repeats on the next bind.
                null
            }
        }
        if (`object` != null) {
            `object`!!.getExtra(activity)
        }
    }

    fun bind(fragment: Fragment) {
        val clzName = (fragment.javaClass.getPackage().name
                + ".extra." + fragment.javaClass.simpleName + "_Extra")
        var `object`: IExtra? = null
        `object` = if (mObjects.containsKey(clzName)) {
            mObjects[clzName]
        } else {
            try {
                val clz = Class.forName(clzName)
                val obj = clz.newInstance() as IExtra
                try {
                    mObjects[clzName] = obj
                } catch (e: Exception) {
                }
                obj
            } catch (e: Exception) {
                null
            }
        }
        if (`object` != null) {
            `object`!!.getExtra(fragment)
        }
    }
}
