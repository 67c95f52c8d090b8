/*
 * Records activities as they are created and drops them as they are destroyed, so the list order
 * is creation order. The last entry is the newest activity still alive.
 */
package com.drarinex.core.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the started activities in order; CoreApplication registers it.
 */
class ActivityStackManager private constructor() : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<Activity>()

    /**
     * Throws when the list is empty, that is, before any activity is created or after all are
     * destroyed.
     */
    val topActivity: Activity
        get() = activities.last()

    /**
     * Only creation appends, so returning to an older activity does not move it to the end.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        /**
         * One instance for the process, since the constructor is private.
         */
        private val singleton = ActivityStackManager()

        fun getSingleton() = singleton
    }
}
