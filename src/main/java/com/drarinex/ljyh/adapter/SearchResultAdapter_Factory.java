/*
 * Supplies SearchResultAdapter objects from a single factory with no dependencies, and each get()
 * constructs a distinct adapter.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

public final class SearchResultAdapter_Factory implements Factory<SearchResultAdapter> {
  @Override
  public SearchResultAdapter get() {
    return newInstance();
  }

  public static SearchResultAdapter_Factory create() {
    // Returns the one InstanceHolder instance, which is created the first time the holder class is
    // accessed.
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultAdapter newInstance() {
    return new SearchResultAdapter();
  }

  private static final class InstanceHolder {
    private static final SearchResultAdapter_Factory INSTANCE = new SearchResultAdapter_Factory();
  }
}
