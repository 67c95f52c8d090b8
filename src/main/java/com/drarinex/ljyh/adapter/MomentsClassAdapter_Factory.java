/*
 * Hands out MomentsClassAdapter objects through one shared factory that takes no inputs, and each
 * get() call builds a new adapter.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

public final class MomentsClassAdapter_Factory implements Factory<MomentsClassAdapter> {
  @Override
  public MomentsClassAdapter get() {
    return newInstance();
  }

  public static MomentsClassAdapter_Factory create() {
    // Returns the lone instance held by InstanceHolder, which the JVM creates once, on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static MomentsClassAdapter newInstance() {
    return new MomentsClassAdapter();
  }

  private static final class InstanceHolder {
    private static final MomentsClassAdapter_Factory INSTANCE = new MomentsClassAdapter_Factory();
  }
}
