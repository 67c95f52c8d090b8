/*
 * Provides EmojiListAdapter objects through one shared factory that takes no arguments, and each
 * get() creates a distinct new adapter.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

public final class EmojiListAdapter_Factory implements Factory<EmojiListAdapter> {
  @Override
  public EmojiListAdapter get() {
    return newInstance();
  }

  public static EmojiListAdapter_Factory create() {
    // Always returns the single holder instance, which is created on first access to
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static EmojiListAdapter newInstance() {
    return new EmojiListAdapter();
  }

  private static final class InstanceHolder {
    private static final EmojiListAdapter_Factory INSTANCE = new EmojiListAdapter_Factory();
  }
}
