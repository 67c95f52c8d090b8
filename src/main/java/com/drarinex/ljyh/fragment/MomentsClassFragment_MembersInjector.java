/*
 * Dagger members injector that fills a MomentsClassFragment's adapter field. injectMembers asks
 * the stored provider for a MomentsClassAdapter on every call and passes it to injectAdapter,
 * which writes the field directly.
 */
package com.drarinex.ljyh.fragment;

import com.drarinex.ljyh.adapter.MomentsClassAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentsClassFragment_MembersInjector implements MembersInjector<MomentsClassFragment> {
  private final Provider<MomentsClassAdapter> adapterProvider;

  public MomentsClassFragment_MembersInjector(Provider<MomentsClassAdapter> adapterProvider) {  
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MomentsClassFragment> create(Provider<MomentsClassAdapter> adapterProvider) {  
      return new MomentsClassFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(MomentsClassFragment instance) {  
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field without a provider; the field must be non-private for this to compile.
   */
  public static void injectAdapter(MomentsClassFragment instance, MomentsClassAdapter adapter) {  
    instance.adapter = adapter;
  }
}
