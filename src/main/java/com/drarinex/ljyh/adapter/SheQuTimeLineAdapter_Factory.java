/*
 * Creates one SheQuTimeLineAdapter per get() call, handing the constructor the string the type
 * provider yields at that moment. Each create() call makes a new factory that wraps the given
 * provider.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SheQuTimeLineAdapter_Factory implements Factory<SheQuTimeLineAdapter> {
  private final Provider<String> typeProvider;

  public SheQuTimeLineAdapter_Factory(Provider<String> typeProvider) {
    this.typeProvider = typeProvider;
  }

  @Override
  public SheQuTimeLineAdapter get() {
    // The type is fetched anew on every call, so different adapters can receive different values.
    return newInstance(typeProvider.get());
  }

  public static SheQuTimeLineAdapter_Factory create(Provider<String> typeProvider) {
    return new SheQuTimeLineAdapter_Factory(typeProvider);
  }

  public static SheQuTimeLineAdapter newInstance(String type) {
    return new SheQuTimeLineAdapter(type);
  }
}
