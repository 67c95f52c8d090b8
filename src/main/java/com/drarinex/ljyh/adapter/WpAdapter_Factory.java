/*
 * Produces a new WpAdapter on each get() call, reading a width and a height from the two stored
 * providers at that moment; create only stores the providers, and newInstance lets callers pass
 * the two ints directly.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WpAdapter_Factory implements Factory<WpAdapter> {
  private final Provider<Integer> widthProvider;

  private final Provider<Integer> heightProvider;

  public WpAdapter_Factory(Provider<Integer> widthProvider, Provider<Integer> heightProvider) {
    this.widthProvider = widthProvider;
    this.heightProvider = heightProvider;
  }

  @Override
  public WpAdapter get() {
    // Width is read before height; both are unboxed, so a null from either provider throws.
    return newInstance(widthProvider.get(), heightProvider.get());
  }

  public static WpAdapter_Factory create(Provider<Integer> widthProvider,
      Provider<Integer> heightProvider) {
    return new WpAdapter_Factory(widthProvider, heightProvider);
  }

  public static WpAdapter newInstance(int width, int height) {
    return new WpAdapter(width, height);
  }
}
