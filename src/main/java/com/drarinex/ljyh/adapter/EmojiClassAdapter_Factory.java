/*
 * Hands out EmojiClassAdapter objects through a single shared factory that takes no inputs, and
 * each get() constructs a separate new adapter.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

public final class EmojiClassAdapter_Factory implements Factory<EmojiClassAdapter> {
  @Override
  public EmojiClassAdapter get() {
    return newInstance();
  }

  public static EmojiClassAdapter_Factory create() {
    // Lazy holder: the JVM initializes InstanceHolder once, on first access, so all callers share
    // this factory.
    return InstanceHolder.INSTANCE;
  }

  public static EmojiClassAdapter newInstance() {
    return new EmojiClassAdapter();
  }

  private static final class InstanceHolder {
    private static final EmojiClassAdapter_Factory INSTANCE = new EmojiClassAdapter_Factory();
  }
}
