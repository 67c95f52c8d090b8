/*
 * Declares one injection entry point that takes a WpClassDetailActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface WpClassDetailActivity_GeneratedInjector {
  void injectWpClassDetailActivity(WpClassDetailActivity wpClassDetailActivity);
}
