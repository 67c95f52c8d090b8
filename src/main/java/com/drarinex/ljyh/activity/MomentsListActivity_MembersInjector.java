/*
 * Assigns a MomentsListAdapter, obtained from a Provider, to the adapter field of a
 * MomentsListActivity. injectMembers does one lookup per call and hands the result to the static
 * injectAdapter.
 */
package com.drarinex.ljyh.activity;

import com.drarinex.ljyh.adapter.MomentsListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentsListActivity_MembersInjector implements MembersInjector<MomentsListActivity> {
  private final Provider<MomentsListAdapter> adapterProvider;

  public MomentsListActivity_MembersInjector(Provider<MomentsListAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MomentsListActivity> create(
      Provider<MomentsListAdapter> adapterProvider) {
    return new MomentsListActivity_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(MomentsListActivity instance) {
    // Only the adapter is injected; this activity gets no downLoadFragment.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Direct write, so the adapter field must not be private.
   */
  public static void injectAdapter(MomentsListActivity instance, MomentsListAdapter adapter) {
    instance.adapter = adapter;
  }
}
