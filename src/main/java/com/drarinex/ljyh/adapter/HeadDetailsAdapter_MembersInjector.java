/*
 * Sets the fragmentActivity field on an existing HeadDetailsAdapter. The instance method pulls the
 * activity from its provider on every call, and the static helper takes the activity as an
 * argument, which is how the factory uses it.
 */
package com.drarinex.ljyh.adapter;

import androidx.fragment.app.FragmentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeadDetailsAdapter_MembersInjector implements MembersInjector<HeadDetailsAdapter> {
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public HeadDetailsAdapter_MembersInjector(
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  public static MembersInjector<HeadDetailsAdapter> create(
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new HeadDetailsAdapter_MembersInjector(fragmentActivityProvider);
  }

  @Override
  public void injectMembers(HeadDetailsAdapter instance) {
    injectFragmentActivity(instance, fragmentActivityProvider.get());
  }

  public static void injectFragmentActivity(HeadDetailsAdapter instance,
      FragmentActivity fragmentActivity) {
    // No null or type check is made; the field simply takes the given reference.
    instance.fragmentActivity = fragmentActivity;
  }
}
