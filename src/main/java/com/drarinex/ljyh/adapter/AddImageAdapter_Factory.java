/*
 * Supplies AddImageAdapter objects through one shared factory that needs no inputs, and each get()
 * call builds a new adapter instead of reusing an earlier one.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

public final class AddImageAdapter_Factory implements Factory<AddImageAdapter> {
  @Override
  public AddImageAdapter get() {
    return newInstance();
  }

  public static AddImageAdapter_Factory create() {
    // InstanceHolder is initialized only on first use and only once, so every call returns the
    // same factory.
    return InstanceHolder.INSTANCE;
  }

  public static AddImageAdapter newInstance() {
    return new AddImageAdapter();
  }

  private static final class InstanceHolder {
    private static final AddImageAdapter_Factory INSTANCE = new AddImageAdapter_Factory();
  }
}
