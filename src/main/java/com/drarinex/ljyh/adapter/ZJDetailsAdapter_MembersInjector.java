/*
 * Writes a FragmentActivity into the activity field of an existing ZJDetailsAdapter, either from
 * the stored provider in injectMembers or from a caller-supplied value in the static
 * injectActivity, which the factory also calls.
 */
package com.drarinex.ljyh.adapter;

import androidx.fragment.app.FragmentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZJDetailsAdapter_MembersInjector implements MembersInjector<ZJDetailsAdapter> {
  private final Provider<FragmentActivity> activityProvider;

  public ZJDetailsAdapter_MembersInjector(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<ZJDetailsAdapter> create(
      Provider<FragmentActivity> activityProvider) {
    return new ZJDetailsAdapter_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(ZJDetailsAdapter instance) {
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(ZJDetailsAdapter instance, FragmentActivity activity) {
    // Plain field assignment; calling it again replaces the previous activity.
    instance.activity = activity;
  }
}
