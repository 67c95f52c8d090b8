/*
 * Builds a ZJDetailsAdapter in two steps: the constructor receives an activity and a view, then
 * the members injector writes a second activity into the adapter's activity field. The two
 * activities come from separate providers, so they may be different objects or the same one,
 * depending on how the providers are bound.
 */
package com.drarinex.ljyh.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZJDetailsAdapter_Factory implements Factory<ZJDetailsAdapter> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<View> afterViewProvider;

  private final Provider<FragmentActivity> memberActivityProvider;

  public ZJDetailsAdapter_Factory(Provider<FragmentActivity> activityProvider,
      Provider<View> afterViewProvider, Provider<FragmentActivity> memberActivityProvider) {
    this.activityProvider = activityProvider;
    this.afterViewProvider = afterViewProvider;
    this.memberActivityProvider = memberActivityProvider;
  }

  @Override
  public ZJDetailsAdapter get() {
    // newInstance alone skips the member step, so an adapter built by calling it directly has no
    // injected activity field.
    ZJDetailsAdapter instance = newInstance(activityProvider.get(), afterViewProvider.get());
    // Field injection runs after construction, so any value the constructor left in the activity
    // field is overwritten with the member provider's value.
    ZJDetailsAdapter_MembersInjector.injectActivity(instance, memberActivityProvider.get());
    return instance;
  }

  public static ZJDetailsAdapter_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<View> afterViewProvider, Provider<FragmentActivity> memberActivityProvider) {
    return new ZJDetailsAdapter_Factory(activityProvider, afterViewProvider, memberActivityProvider);
  }

  public static ZJDetailsAdapter newInstance(FragmentActivity activity, View afterView) {
    return new ZJDetailsAdapter(activity, afterView);
  }
}
