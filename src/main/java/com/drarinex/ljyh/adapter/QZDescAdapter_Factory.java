/*
 * Provides QZDescAdapter objects from one shared factory with no inputs, and every get() returns a
 * newly built adapter.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

public final class QZDescAdapter_Factory implements Factory<QZDescAdapter> {
  @Override
  public QZDescAdapter get() {
    return newInstance();
  }

  public static QZDescAdapter_Factory create() {
    // Lazy holder: the single instance is created when InstanceHolder is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static QZDescAdapter newInstance() {
    return new QZDescAdapter();
  }

  private static final class InstanceHolder {
    private static final QZDescAdapter_Factory INSTANCE = new QZDescAdapter_Factory();
  }
}
