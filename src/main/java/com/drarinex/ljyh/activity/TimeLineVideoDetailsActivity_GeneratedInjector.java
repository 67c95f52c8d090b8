/*
 * Declares one injection entry point that takes a TimeLineVideoDetailsActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface TimeLineVideoDetailsActivity_GeneratedInjector {
  void injectTimeLineVideoDetailsActivity(
      TimeLineVideoDetailsActivity timeLineVideoDetailsActivity);
}
