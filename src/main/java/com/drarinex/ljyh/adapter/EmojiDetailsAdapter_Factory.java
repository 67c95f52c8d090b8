/*
 * Builds EmojiDetailsAdapter objects in two steps: the constructor receives a FragmentActivity
 * from activityProvider, then EmojiDetailsAdapter_MembersInjector writes a second FragmentActivity
 * into the adapter's fragmentActivity field. The two values come from separate providers, so they
 * need not be the same activity.
 */
package com.drarinex.ljyh.adapter;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmojiDetailsAdapter_Factory implements Factory<EmojiDetailsAdapter> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<FragmentActivity> fragmentActivityProvider;

  public EmojiDetailsAdapter_Factory(Provider<FragmentActivity> activityProvider,
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.activityProvider = activityProvider;
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public EmojiDetailsAdapter get() {
    // Both providers are queried again on every get(), so nothing is cached in this factory.
    EmojiDetailsAdapter instance = newInstance(activityProvider.get());
    // Runs after the constructor returns, so it overwrites any value the constructor put into
    // fragmentActivity.
    EmojiDetailsAdapter_MembersInjector.injectFragmentActivity(instance, fragmentActivityProvider.get());
    return instance;
  }

  public static EmojiDetailsAdapter_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new EmojiDetailsAdapter_Factory(activityProvider, fragmentActivityProvider);
  }

  public static EmojiDetailsAdapter newInstance(FragmentActivity activity) {
    return new EmojiDetailsAdapter(activity);
  }
}
