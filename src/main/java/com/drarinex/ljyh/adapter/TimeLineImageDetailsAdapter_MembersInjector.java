/*
 * Assigns a FragmentActivity into the activity field of an already built
 * TimeLineImageDetailsAdapter, either through injectMembers, which reads the stored provider on
 * each call, or through the static injectActivity when the caller already holds the activity.
 */
package com.drarinex.ljyh.adapter;

import androidx.fragment.app.FragmentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeLineImageDetailsAdapter_MembersInjector implements MembersInjector<TimeLineImageDetailsAdapter> {
  private final Provider<FragmentActivity> activityProvider;

  public TimeLineImageDetailsAdapter_MembersInjector(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<TimeLineImageDetailsAdapter> create(
      Provider<FragmentActivity> activityProvider) {
    return new TimeLineImageDetailsAdapter_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(TimeLineImageDetailsAdapter instance) {
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(TimeLineImageDetailsAdapter instance,
      FragmentActivity activity) {
    // Direct field write, so the field must be reachable from this package; any earlier value is
    // replaced.
    instance.activity = activity;
  }
}
