/*
 * Declares one injection entry point that takes a TimeLineDetailsActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface TimeLineDetailsActivity_GeneratedInjector {
  void injectTimeLineDetailsActivity(TimeLineDetailsActivity timeLineDetailsActivity);
}
