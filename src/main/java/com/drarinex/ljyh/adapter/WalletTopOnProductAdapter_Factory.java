/*
 * Supplies WalletTopOnProductAdapter objects that need no dependencies: create hands back one
 * shared factory instance, while get() and newInstance build a separate adapter on every call.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

public final class WalletTopOnProductAdapter_Factory implements Factory<WalletTopOnProductAdapter> {
  @Override
  public WalletTopOnProductAdapter get() {
    return newInstance();
  }

  public static WalletTopOnProductAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletTopOnProductAdapter newInstance() {
    return new WalletTopOnProductAdapter();
  }

  /**
   * Loaded lazily by the JVM, so the single factory exists only after create is first called.
   */
  private static final class InstanceHolder {
    private static final WalletTopOnProductAdapter_Factory INSTANCE = new WalletTopOnProductAdapter_Factory();
  }
}
