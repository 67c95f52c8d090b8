/*
 * Builds QZSettingMemberAdapter objects around a current user id, which is drawn from its provider
 * on each get() and passed to the constructor. Each create() call makes a new factory.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QZSettingMemberAdapter_Factory implements Factory<QZSettingMemberAdapter> {
  private final Provider<Long> currentUserIdProvider;

  public QZSettingMemberAdapter_Factory(Provider<Long> currentUserIdProvider) {
    this.currentUserIdProvider = currentUserIdProvider;
  }

  @Override
  public QZSettingMemberAdapter get() {
    // The Long is unboxed into the long parameter, so a null id throws NullPointerException before
    // any adapter is created.
    return newInstance(currentUserIdProvider.get());
  }

  public static QZSettingMemberAdapter_Factory create(Provider<Long> currentUserIdProvider) {
    return new QZSettingMemberAdapter_Factory(currentUserIdProvider);
  }

  public static QZSettingMemberAdapter newInstance(long currentUserId) {
    return new QZSettingMemberAdapter(currentUserId);
  }
}
