/*
 * Sets the adapter field of an EmojiListActivity to an EmojiListAdapter drawn from a Provider.
 * injectMembers fetches one adapter per call and passes it to the static setter.
 */
package com.drarinex.ljyh.activity;

import com.drarinex.ljyh.adapter.EmojiListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmojiListActivity_MembersInjector implements MembersInjector<EmojiListActivity> {
  private final Provider<EmojiListAdapter> adapterProvider;

  public EmojiListActivity_MembersInjector(Provider<EmojiListAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<EmojiListActivity> create(
      Provider<EmojiListAdapter> adapterProvider) {
    return new EmojiListActivity_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(EmojiListActivity instance) {
    // Only the adapter is set here; no downLoadFragment provider is held or used for this
    // activity.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Direct field write, so adapter cannot be private.
   */
  public static void injectAdapter(EmojiListActivity instance, EmojiListAdapter adapter) {
    instance.adapter = adapter;
  }
}
