/*
 * Dagger members injector that fills a HeadPortraitClassFragment's adapter field. injectMembers
 * asks the stored provider for a HeadPortraitClassAdapter on every call and passes it to
 * injectAdapter, which writes the field directly; create builds the same injector as the
 * constructor.
 */
package com.drarinex.ljyh.fragment;

import com.drarinex.ljyh.adapter.HeadPortraitClassAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeadPortraitClassFragment_MembersInjector implements MembersInjector<HeadPortraitClassFragment> {
  private final Provider<HeadPortraitClassAdapter> adapterProvider;

  public HeadPortraitClassFragment_MembersInjector(Provider<HeadPortraitClassAdapter> adapterProvider) {  
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HeadPortraitClassFragment> create(Provider<HeadPortraitClassAdapter> adapterProvider) {  
      return new HeadPortraitClassFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(HeadPortraitClassFragment instance) {  
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field without a provider; the field must be non-private for this to compile.
   */
  public static void injectAdapter(HeadPortraitClassFragment instance, HeadPortraitClassAdapter adapter) {  
    instance.adapter = adapter;
  }
}
