/*
 * Hands out SearchHistoryAdapter objects through one shared factory that takes no inputs, and each
 * get() produces a new adapter instead of reusing one.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

public final class SearchHistoryAdapter_Factory implements Factory<SearchHistoryAdapter> {
  @Override
  public SearchHistoryAdapter get() {
    return newInstance();
  }

  public static SearchHistoryAdapter_Factory create() {
    // The holder's static field is set once, during class initialization, so every call returns
    // the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static SearchHistoryAdapter newInstance() {
    return new SearchHistoryAdapter();
  }

  private static final class InstanceHolder {
    private static final SearchHistoryAdapter_Factory INSTANCE = new SearchHistoryAdapter_Factory();
  }
}
