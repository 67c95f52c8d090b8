/*
 * Fills two fields of an EmojiDetailsActivity from providers. The inherited downLoadFragment is
 * set through BaseWpActivity_MembersInjector, then the activity's own adapter. create wraps the
 * two providers, and injectMembers draws one object from each per call.
 */
package com.drarinex.ljyh.activity;

import com.drarinex.common.fragment.DownLoadFragment;
import com.drarinex.ljyh.adapter.EmojiDetailsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmojiDetailsActivity_MembersInjector implements MembersInjector<EmojiDetailsActivity> {
  private final Provider<DownLoadFragment> downLoadFragmentProvider;

  private final Provider<EmojiDetailsAdapter> adapterProvider;

  public EmojiDetailsActivity_MembersInjector(Provider<DownLoadFragment> downLoadFragmentProvider,
      Provider<EmojiDetailsAdapter> adapterProvider) {
    this.downLoadFragmentProvider = downLoadFragmentProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<EmojiDetailsActivity> create(
      Provider<DownLoadFragment> downLoadFragmentProvider,
      Provider<EmojiDetailsAdapter> adapterProvider) {
    return new EmojiDetailsActivity_MembersInjector(downLoadFragmentProvider, adapterProvider);
  }

  @Override
  public void injectMembers(EmojiDetailsActivity instance) {
    // The base-class field is set first by calling the shared static setter, and only then the
    // subclass field.
    BaseWpActivity_MembersInjector.injectDownLoadFragment(instance, downLoadFragmentProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so adapter must be visible from this package; callers may use this
   * to set the adapter without a provider.
   */
  public static void injectAdapter(EmojiDetailsActivity instance, EmojiDetailsAdapter adapter) {
    instance.adapter = adapter;
  }
}
