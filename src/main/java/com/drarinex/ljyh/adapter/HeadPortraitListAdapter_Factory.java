/*
 * Supplies HeadPortraitListAdapter objects from one shared factory with no inputs, and every get()
 * call allocates a new adapter.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

public final class HeadPortraitListAdapter_Factory implements Factory<HeadPortraitListAdapter> {
  @Override
  public HeadPortraitListAdapter get() {
    return newInstance();
  }

  public static HeadPortraitListAdapter_Factory create() {
    // Holder-class idiom: class initialization runs once, so repeated calls return the identical
    // factory object.
    return InstanceHolder.INSTANCE;
  }

  public static HeadPortraitListAdapter newInstance() {
    return new HeadPortraitListAdapter();
  }

  private static final class InstanceHolder {
    private static final HeadPortraitListAdapter_Factory INSTANCE = new HeadPortraitListAdapter_Factory();
  }
}
