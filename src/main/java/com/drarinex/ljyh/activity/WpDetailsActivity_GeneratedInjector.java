/*
 * Declares one injection entry point that takes a WpDetailsActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface WpDetailsActivity_GeneratedInjector {
  void injectWpDetailsActivity(WpDetailsActivity wpDetailsActivity);
}
