/*
 * Declares one injection entry point that takes a HeadDetailsActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface HeadDetailsActivity_GeneratedInjector {
  void injectHeadDetailsActivity(HeadDetailsActivity headDetailsActivity);
}
