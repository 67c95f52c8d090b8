/*
 * Declares one injection entry point that takes a TimeLineImageDetailsActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface TimeLineImageDetailsActivity_GeneratedInjector {
  void injectTimeLineImageDetailsActivity(
      TimeLineImageDetailsActivity timeLineImageDetailsActivity);
}
