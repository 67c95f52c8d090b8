/*
 * Writes the fragmentActivity field of a MomentsDetailsAdapter that already exists. injectMembers
 * fetches the activity from its provider on each call, and the static injectFragmentActivity
 * accepts the activity directly, which is how the factory calls it.
 */
package com.drarinex.ljyh.adapter;

import androidx.fragment.app.FragmentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentsDetailsAdapter_MembersInjector implements MembersInjector<MomentsDetailsAdapter> {
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public MomentsDetailsAdapter_MembersInjector(
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  public static MembersInjector<MomentsDetailsAdapter> create(
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new MomentsDetailsAdapter_MembersInjector(fragmentActivityProvider);
  }

  @Override
  public void injectMembers(MomentsDetailsAdapter instance) {
    injectFragmentActivity(instance, fragmentActivityProvider.get());
  }

  public static void injectFragmentActivity(MomentsDetailsAdapter instance,
      FragmentActivity fragmentActivity) {
    // A direct assignment with no validation, so a null activity ends up in the field.
    instance.fragmentActivity = fragmentActivity;
  }
}
