/*
 * Supplies ZJDetailListAdapter objects that need no dependencies: create returns one shared
 * factory, while get() and newInstance build a fresh adapter each time.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

public final class ZJDetailListAdapter_Factory implements Factory<ZJDetailListAdapter> {
  @Override
  public ZJDetailListAdapter get() {
    return newInstance();
  }

  public static ZJDetailListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZJDetailListAdapter newInstance() {
    return new ZJDetailListAdapter();
  }

  /**
   * The JVM initializes this holder once, the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ZJDetailListAdapter_Factory INSTANCE = new ZJDetailListAdapter_Factory();
  }
}
