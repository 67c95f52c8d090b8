/*
 * Injects a MomentsDetailsActivity with two dependencies taken from providers: a DownLoadFragment
 * for the field declared on BaseWpActivity, and a MomentsDetailsAdapter for its own adapter field.
 * create pairs the two providers, and injectMembers draws from both on every call.
 */
package com.drarinex.ljyh.activity;

import com.drarinex.common.fragment.DownLoadFragment;
import com.drarinex.ljyh.adapter.MomentsDetailsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentsDetailsActivity_MembersInjector implements MembersInjector<MomentsDetailsActivity> {
  private final Provider<DownLoadFragment> downLoadFragmentProvider;

  private final Provider<MomentsDetailsAdapter> adapterProvider;

  public MomentsDetailsActivity_MembersInjector(
      Provider<DownLoadFragment> downLoadFragmentProvider,
      Provider<MomentsDetailsAdapter> adapterProvider) {
    this.downLoadFragmentProvider = downLoadFragmentProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MomentsDetailsActivity> create(
      Provider<DownLoadFragment> downLoadFragmentProvider,
      Provider<MomentsDetailsAdapter> adapterProvider) {
    return new MomentsDetailsActivity_MembersInjector(downLoadFragmentProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MomentsDetailsActivity instance) {
    // The base-class setter is reused so the inherited field is assigned the same way as for other
    // detail activities, before the subclass adapter.
    BaseWpActivity_MembersInjector.injectDownLoadFragment(instance, downLoadFragmentProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Sets the field by direct assignment, which requires adapter to be non-private.
   */
  public static void injectAdapter(MomentsDetailsActivity instance,
      MomentsDetailsAdapter adapter) {
    instance.adapter = adapter;
  }
}
