/*
 * Supplies WalletDetailAdapter objects that need no dependencies: create returns one shared
 * factory, while get() and newInstance construct a new adapter on each call.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

public final class WalletDetailAdapter_Factory implements Factory<WalletDetailAdapter> {
  @Override
  public WalletDetailAdapter get() {
    return newInstance();
  }

  public static WalletDetailAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletDetailAdapter newInstance() {
    return new WalletDetailAdapter();
  }

  /**
   * Initialized once by the JVM when create first touches it.
   */
  private static final class InstanceHolder {
    private static final WalletDetailAdapter_Factory INSTANCE = new WalletDetailAdapter_Factory();
  }
}
