package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

public final class ZJListAdapter_Factory implements Factory<ZJListAdapter> {
  @Override
  public ZJListAdapter get() {
    return newInstance();
  }

  /**
   * Returns one shared factory created lazily by the holder class; get() still builds a new
   * adapter.
   */
  public static ZJListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZJListAdapter newInstance() {
    return new ZJListAdapter();
  }

  private static final class InstanceHolder {
    private static final ZJListAdapter_Factory INSTANCE = new ZJListAdapter_Factory();
  }
}
