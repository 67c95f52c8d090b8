/*
 * Provides TimeLineCommentListAdapter objects through a single shared factory that takes no
 * inputs, and each get() returns a freshly constructed adapter.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

public final class TimeLineCommentListAdapter_Factory implements Factory<TimeLineCommentListAdapter> {
  @Override
  public TimeLineCommentListAdapter get() {
    return newInstance();
  }

  public static TimeLineCommentListAdapter_Factory create() {
    // Holder-class idiom: JVM class initialization runs once, so all calls receive the same
    // factory object.
    return InstanceHolder.INSTANCE;
  }

  public static TimeLineCommentListAdapter newInstance() {
    return new TimeLineCommentListAdapter();
  }

  private static final class InstanceHolder {
    private static final TimeLineCommentListAdapter_Factory INSTANCE = new TimeLineCommentListAdapter_Factory();
  }
}
