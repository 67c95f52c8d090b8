/*
 * Supplies HeadPortraitClassAdapter objects through a single factory instance that takes no
 * inputs, and each get() returns a newly constructed adapter.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

public final class HeadPortraitClassAdapter_Factory implements Factory<HeadPortraitClassAdapter> {
  @Override
  public HeadPortraitClassAdapter get() {
    return newInstance();
  }

  public static HeadPortraitClassAdapter_Factory create() {
    // InstanceHolder's static field is initialized once, on first access, so every caller receives
    // this same factory.
    return InstanceHolder.INSTANCE;
  }

  public static HeadPortraitClassAdapter newInstance() {
    return new HeadPortraitClassAdapter();
  }

  private static final class InstanceHolder {
    private static final HeadPortraitClassAdapter_Factory INSTANCE = new HeadPortraitClassAdapter_Factory();
  }
}
