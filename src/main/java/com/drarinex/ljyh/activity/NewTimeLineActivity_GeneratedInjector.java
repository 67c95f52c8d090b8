/*
 * Declares one injection entry point that takes a NewTimeLineActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface NewTimeLineActivity_GeneratedInjector {
  void injectNewTimeLineActivity(NewTimeLineActivity newTimeLineActivity);
}
