/*
 * Fills the fragmentActivity field of an EmojiDetailsAdapter that already exists. injectMembers
 * asks the provider for a fresh value on each call, while the static injectFragmentActivity lets a
 * caller, such as the factory, pass the activity directly.
 */
package com.drarinex.ljyh.adapter;

import androidx.fragment.app.FragmentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmojiDetailsAdapter_MembersInjector implements MembersInjector<EmojiDetailsAdapter> {
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public EmojiDetailsAdapter_MembersInjector(
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  public static MembersInjector<EmojiDetailsAdapter> create(
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new EmojiDetailsAdapter_MembersInjector(fragmentActivityProvider);
  }

  @Override
  public void injectMembers(EmojiDetailsAdapter instance) {
    injectFragmentActivity(instance, fragmentActivityProvider.get());
  }

  public static void injectFragmentActivity(EmojiDetailsAdapter instance,
      FragmentActivity fragmentActivity) {
    // A direct field write with no check, so a null activity is stored as given.
    instance.fragmentActivity = fragmentActivity;
  }
}
