/*
 * Declares one injection entry point that takes a ZJDetailItemDetailsActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface ZJDetailItemDetailsActivity_GeneratedInjector {
  void injectZJDetailItemDetailsActivity(ZJDetailItemDetailsActivity zJDetailItemDetailsActivity);
}
