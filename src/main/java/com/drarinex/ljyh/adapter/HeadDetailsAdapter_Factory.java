/*
 * Builds HeadDetailsAdapter objects by calling the constructor with one FragmentActivity and then
 * setting the fragmentActivity field through HeadDetailsAdapter_MembersInjector with a value from
 * a second provider. The constructor and the field can therefore hold different activities.
 */
package com.drarinex.ljyh.adapter;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadDetailsAdapter_Factory implements Factory<HeadDetailsAdapter> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<FragmentActivity> fragmentActivityProvider;

  public HeadDetailsAdapter_Factory(Provider<FragmentActivity> activityProvider,
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.activityProvider = activityProvider;
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public HeadDetailsAdapter get() {
    // Constructor injection has to finish first, because the field write needs the instance.
    HeadDetailsAdapter instance = newInstance(activityProvider.get());
    // Applied after construction, so the injected value replaces whatever the constructor left in
    // fragmentActivity.
    HeadDetailsAdapter_MembersInjector.injectFragmentActivity(instance, fragmentActivityProvider.get());
    return instance;
  }

  public static HeadDetailsAdapter_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new HeadDetailsAdapter_Factory(activityProvider, fragmentActivityProvider);
  }

  public static HeadDetailsAdapter newInstance(FragmentActivity activity) {
    return new HeadDetailsAdapter(activity);
  }
}
