/*
 * Declares one injection entry point that takes a UserTimeLineActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface UserTimeLineActivity_GeneratedInjector {
  void injectUserTimeLineActivity(UserTimeLineActivity userTimeLineActivity);
}
