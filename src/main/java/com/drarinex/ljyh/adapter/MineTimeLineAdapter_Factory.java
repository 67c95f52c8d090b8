/*
 * Provides MineTimeLineAdapter objects through a shared factory with no dependencies, and each
 * get() constructs a fresh adapter.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

public final class MineTimeLineAdapter_Factory implements Factory<MineTimeLineAdapter> {
  @Override
  public MineTimeLineAdapter get() {
    return newInstance();
  }

  public static MineTimeLineAdapter_Factory create() {
    // The holder is initialized lazily on first access and only once, so this always yields the
    // same instance.
    return InstanceHolder.INSTANCE;
  }

  public static MineTimeLineAdapter newInstance() {
    return new MineTimeLineAdapter();
  }

  private static final class InstanceHolder {
    private static final MineTimeLineAdapter_Factory INSTANCE = new MineTimeLineAdapter_Factory();
  }
}
