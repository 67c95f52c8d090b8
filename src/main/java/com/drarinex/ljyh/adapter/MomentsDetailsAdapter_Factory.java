/*
 * Builds MomentsDetailsAdapter objects by first passing a FragmentActivity from activityProvider
 * to the constructor, then writing a second provider's FragmentActivity into the fragmentActivity
 * field through MomentsDetailsAdapter_MembersInjector. Because the providers are separate, the two
 * activities may differ.
 */
package com.drarinex.ljyh.adapter;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MomentsDetailsAdapter_Factory implements Factory<MomentsDetailsAdapter> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<FragmentActivity> fragmentActivityProvider;

  public MomentsDetailsAdapter_Factory(Provider<FragmentActivity> activityProvider,
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.activityProvider = activityProvider;
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public MomentsDetailsAdapter get() {
    // Each get() asks both providers for new values instead of caching them.
    MomentsDetailsAdapter instance = newInstance(activityProvider.get());
    // Must follow construction; it overwrites any fragmentActivity value the constructor may have
    // set.
    MomentsDetailsAdapter_MembersInjector.injectFragmentActivity(instance, fragmentActivityProvider.get());
    return instance;
  }

  public static MomentsDetailsAdapter_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new MomentsDetailsAdapter_Factory(activityProvider, fragmentActivityProvider);
  }

  public static MomentsDetailsAdapter newInstance(FragmentActivity activity) {
    return new MomentsDetailsAdapter(activity);
  }
}
