/*
 * Creates a QZListAdapter on each get(), using the string the type provider supplies at that time.
 * Each create() call returns a new factory rather than a shared one.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QZListAdapter_Factory implements Factory<QZListAdapter> {
  private final Provider<String> typeProvider;

  public QZListAdapter_Factory(Provider<String> typeProvider) {
    this.typeProvider = typeProvider;
  }

  @Override
  public QZListAdapter get() {
    // The provider is called on every get(), so successive adapters may be built with different
    // type strings.
    return newInstance(typeProvider.get());
  }

  public static QZListAdapter_Factory create(Provider<String> typeProvider) {
    return new QZListAdapter_Factory(typeProvider);
  }

  public static QZListAdapter newInstance(String type) {
    return new QZListAdapter(type);
  }
}
