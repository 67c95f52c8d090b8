/*
 * Provides the activity's DownLoadFragment through Dagger, reusing the one already attached under
 * the "DownLoadFragment" tag or adding a new one without a view.
 */
package com.drarinex.common.di

import androidx.fragment.app.FragmentActivity

import com.drarinex.common.fragment.DownLoadFragment

import dagger.Module
import dagger.Provides

@Module
class ActivityModule{

    @Provides
    fun provideDownLoad(activity: FragmentActivity): DownLoadFragment{
        var fragment = activity.supportFragmentManager.findFragmentByTag("DownLoadFragment") as DownLoadFragment?
        if (fragment==null){
            fragment =  DownLoadFragment()
            // The fragment is added with no container, so it has no view, and state loss is
            // allowed so the add still goes through after the activity has saved its state.
            activity.supportFragmentManager.beginTransaction().add(fragment,"DownLoadFragment").commitAllowingStateLoss()
        }
        return fragment
    }


}
