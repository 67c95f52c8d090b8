/*
 * Builds TimeLineImageDetailsAdapter objects in two steps: the constructor receives a
 * FragmentActivity from activityProvider, then
 * TimeLineImageDetailsAdapter_MembersInjector.injectActivity receives a second FragmentActivity
 * from memberActivityProvider. The providers are independent, so the adapter may end up with two
 * different activities.
 */
package com.drarinex.ljyh.adapter;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeLineImageDetailsAdapter_Factory implements Factory<TimeLineImageDetailsAdapter> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<FragmentActivity> memberActivityProvider;

  public TimeLineImageDetailsAdapter_Factory(Provider<FragmentActivity> activityProvider,
      Provider<FragmentActivity> memberActivityProvider) {
    this.activityProvider = activityProvider;
    this.memberActivityProvider = memberActivityProvider;
  }

  @Override
  public TimeLineImageDetailsAdapter get() {
    // Both providers are queried on every get(), so each adapter gets current values.
    TimeLineImageDetailsAdapter instance = newInstance(activityProvider.get());
    // Runs only after the constructor returns, because injection needs the finished instance.
    TimeLineImageDetailsAdapter_MembersInjector.injectActivity(instance, memberActivityProvider.get());
    return instance;
  }

  public static TimeLineImageDetailsAdapter_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<FragmentActivity> memberActivityProvider) {
    return new TimeLineImageDetailsAdapter_Factory(activityProvider, memberActivityProvider);
  }

  public static TimeLineImageDetailsAdapter newInstance(FragmentActivity activity) {
    return new TimeLineImageDetailsAdapter(activity);
  }
}
