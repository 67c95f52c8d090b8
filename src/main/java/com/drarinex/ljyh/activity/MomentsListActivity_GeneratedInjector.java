/*
 * Declares one injection entry point that takes a MomentsListActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface MomentsListActivity_GeneratedInjector {
  void injectMomentsListActivity(MomentsListActivity momentsListActivity);
}
