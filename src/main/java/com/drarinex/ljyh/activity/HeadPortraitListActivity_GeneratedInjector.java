/*
 * Declares one injection entry point that takes a HeadPortraitListActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface HeadPortraitListActivity_GeneratedInjector {
  void injectHeadPortraitListActivity(HeadPortraitListActivity headPortraitListActivity);
}
