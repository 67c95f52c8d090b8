/*
 * Supplies a DownLoadFragment on request: get() reads the current FragmentActivity from its
 * provider on every call and hands it, with the stored ActivityModule, to the static
 * provideDownLoad helper, which asks the module for the fragment.
 */
package com.drarinex.common.di;

import androidx.fragment.app.FragmentActivity;

import com.drarinex.common.fragment.DownLoadFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideDownLoadFactory implements Factory<DownLoadFragment> {
    private final ActivityModule module;
    private final javax.inject.Provider<FragmentActivity> activityProvider;
    public ActivityModule_ProvideDownLoadFactory(
            ActivityModule module, javax.inject.Provider<FragmentActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }
    @Override
    public DownLoadFragment get() {
        return provideDownLoad(module, activityProvider.get());
    }
    public static ActivityModule_ProvideDownLoadFactory create(
            ActivityModule module, javax.inject.Provider<FragmentActivity> activityProvider) {
        return new ActivityModule_ProvideDownLoadFactory(module, activityProvider);
    }
    public static DownLoadFragment provideDownLoad(ActivityModule instance, FragmentActivity activity) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // get() never hands out null.
        return Preconditions.checkNotNullFromProvides(instance.provideDownLoad(activity));
    }
}
