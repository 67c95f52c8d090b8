/*
 * Supplies VipProductAdapter objects that need no dependencies: create returns one shared factory,
 * while get() and newInstance build a fresh adapter each time.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

public final class VipProductAdapter_Factory implements Factory<VipProductAdapter> {
  @Override
  public VipProductAdapter get() {
    return newInstance();
  }

  public static VipProductAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VipProductAdapter newInstance() {
    return new VipProductAdapter();
  }

  /**
   * The holder class is initialized by the JVM once, on first access, so the shared factory is
   * built lazily.
   */
  private static final class InstanceHolder {
    private static final VipProductAdapter_Factory INSTANCE = new VipProductAdapter_Factory();
  }
}
