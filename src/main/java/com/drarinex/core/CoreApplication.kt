/*
 * Sets up the core module from the host Application in one call. It stores the application,
 * initialises local storage and app info, and registers the activity stack tracker. It also builds
 * the image loader presenter with the Glide loader, process and animation.
 */
package com.drarinex.core

import android.app.Application
import com.drarinex.core.image.ImageLoaderPresenter
import com.drarinex.core.image.glide.GlideImageAnimation
import com.drarinex.core.image.glide.GlideImageLoader
import com.drarinex.core.image.glide.GlideImageProcess
import com.drarinex.core.utils.ActivityStackManager
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.LocalStorage

/**
 * Starts what core needs: the application, local storage, app info, the activity stack and the
 * image loader.
 */
class CoreApplication {

    companion object {
        /**
         * Throws on read until onCreate has assigned it.
         */
        lateinit var application: Application
    }

    fun onCreate(application: Application) {
        // Assigned before the other set-up steps run.
        CoreApplication.application = application
        LocalStorage.getInstance().init(application)
        AppInfo.getInstance().init(application)
        // Only activities created after this call are reported to the stack manager.
        application.registerActivityLifecycleCallbacks(ActivityStackManager.getSingleton())
        ImageLoaderPresenter.ImageBuilder()
            .setImageLoader(GlideImageLoader())
            .setProcess(GlideImageProcess())
            .setImageAnimation(GlideImageAnimation())
            .create()
    }
}
