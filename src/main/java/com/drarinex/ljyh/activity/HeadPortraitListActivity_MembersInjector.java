/*
 * Gives a HeadPortraitListActivity its adapter by pulling a HeadPortraitListAdapter from a
 * Provider on each injectMembers call. The pulled adapter is then passed to the static setter,
 * which create-built injectors and other callers can share.
 */
package com.drarinex.ljyh.activity;

import com.drarinex.ljyh.adapter.HeadPortraitListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeadPortraitListActivity_MembersInjector implements MembersInjector<HeadPortraitListActivity> {
  private final Provider<HeadPortraitListAdapter> adapterProvider;

  public HeadPortraitListActivity_MembersInjector(
      Provider<HeadPortraitListAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HeadPortraitListActivity> create(
      Provider<HeadPortraitListAdapter> adapterProvider) {
    return new HeadPortraitListActivity_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(HeadPortraitListActivity instance) {
    // Just one provider is consulted; this activity receives no downLoadFragment.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Plain field assignment, so the adapter field needs at least package access.
   */
  public static void injectAdapter(HeadPortraitListActivity instance,
      HeadPortraitListAdapter adapter) {
    instance.adapter = adapter;
  }
}
