/*
 * Supplies a HeadDetailsActivity with a DownLoadFragment and a HeadDetailsAdapter, each drawn from
 * its own Provider. injectMembers first sets the inherited field through the BaseWpActivity
 * injector's static setter, then sets the adapter with its own static setter. create is the
 * factory that takes both providers.
 */
package com.drarinex.ljyh.activity;

import com.drarinex.common.fragment.DownLoadFragment;
import com.drarinex.ljyh.adapter.HeadDetailsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeadDetailsActivity_MembersInjector implements MembersInjector<HeadDetailsActivity> {
  private final Provider<DownLoadFragment> downLoadFragmentProvider;

  private final Provider<HeadDetailsAdapter> adapterProvider;

  public HeadDetailsActivity_MembersInjector(Provider<DownLoadFragment> downLoadFragmentProvider,
      Provider<HeadDetailsAdapter> adapterProvider) {
    this.downLoadFragmentProvider = downLoadFragmentProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HeadDetailsActivity> create(
      Provider<DownLoadFragment> downLoadFragmentProvider,
      Provider<HeadDetailsAdapter> adapterProvider) {
    return new HeadDetailsActivity_MembersInjector(downLoadFragmentProvider, adapterProvider);
  }

  @Override
  public void injectMembers(HeadDetailsActivity instance) {
    // The inherited download fragment is set before the activity-specific adapter, and each
    // provider is queried once per call.
    BaseWpActivity_MembersInjector.injectDownLoadFragment(instance, downLoadFragmentProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes straight into the field, so adapter must be accessible from this package.
   */
  public static void injectAdapter(HeadDetailsActivity instance, HeadDetailsAdapter adapter) {
    instance.adapter = adapter;
  }
}
