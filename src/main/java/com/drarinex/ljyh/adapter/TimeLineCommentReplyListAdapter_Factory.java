/*
 * Supplies TimeLineCommentReplyListAdapter objects through one shared factory with no inputs, and
 * every get() builds a new adapter rather than returning a cached one.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

public final class TimeLineCommentReplyListAdapter_Factory implements Factory<TimeLineCommentReplyListAdapter> {
  @Override
  public TimeLineCommentReplyListAdapter get() {
    return newInstance();
  }

  public static TimeLineCommentReplyListAdapter_Factory create() {
    // InstanceHolder is initialized lazily and only once, so this always returns the identical
    // factory instance.
    return InstanceHolder.INSTANCE;
  }

  public static TimeLineCommentReplyListAdapter newInstance() {
    return new TimeLineCommentReplyListAdapter();
  }

  private static final class InstanceHolder {
    private static final TimeLineCommentReplyListAdapter_Factory INSTANCE = new TimeLineCommentReplyListAdapter_Factory();
  }
}
