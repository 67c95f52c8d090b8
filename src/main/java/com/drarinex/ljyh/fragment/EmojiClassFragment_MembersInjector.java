/*
 * Dagger members injector that fills an EmojiClassFragment's adapter field. injectMembers asks the
 * stored provider for an EmojiClassAdapter on every call and hands it to injectAdapter, which
 * assigns the field directly.
 */
package com.drarinex.ljyh.fragment;

import com.drarinex.ljyh.adapter.EmojiClassAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmojiClassFragment_MembersInjector implements MembersInjector<EmojiClassFragment> {
  private final Provider<EmojiClassAdapter> adapterProvider;

  public EmojiClassFragment_MembersInjector(Provider<EmojiClassAdapter> adapterProvider) {  
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<EmojiClassFragment> create(Provider<EmojiClassAdapter> adapterProvider) {  
      return new EmojiClassFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(EmojiClassFragment instance) {  
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field without going through a provider; the field must be non-private for this to
   * compile.
   */
  public static void injectAdapter(EmojiClassFragment instance, EmojiClassAdapter adapter) {  
    instance.adapter = adapter;
  }
}
