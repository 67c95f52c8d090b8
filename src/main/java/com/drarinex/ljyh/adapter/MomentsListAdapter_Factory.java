/*
 * Supplies MomentsListAdapter objects through a single factory that takes no inputs, and each
 * get() constructs a separate new adapter.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

public final class MomentsListAdapter_Factory implements Factory<MomentsListAdapter> {
  @Override
  public MomentsListAdapter get() {
    return newInstance();
  }

  public static MomentsListAdapter_Factory create() {
    // InstanceHolder is initialized once, on first use, so all callers share this factory.
    return InstanceHolder.INSTANCE;
  }

  public static MomentsListAdapter newInstance() {
    return new MomentsListAdapter();
  }

  private static final class InstanceHolder {
    private static final MomentsListAdapter_Factory INSTANCE = new MomentsListAdapter_Factory();
  }
}
