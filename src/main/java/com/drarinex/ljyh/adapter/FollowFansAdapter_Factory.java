/*
 * Creates a FollowFansAdapter for each get(), passing in whatever string the type provider returns
 * at that moment. Unlike the factories that take no arguments, each create() call returns a new
 * factory.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowFansAdapter_Factory implements Factory<FollowFansAdapter> {
  private final Provider<String> typeProvider;

  public FollowFansAdapter_Factory(Provider<String> typeProvider) {
    this.typeProvider = typeProvider;
  }

  @Override
  public FollowFansAdapter get() {
    // The type is read again on each call, so adapters built at different times can receive
    // different strings.
    return newInstance(typeProvider.get());
  }

  public static FollowFansAdapter_Factory create(Provider<String> typeProvider) {
    return new FollowFansAdapter_Factory(typeProvider);
  }

  public static FollowFansAdapter newInstance(String type) {
    return new FollowFansAdapter(type);
  }
}
