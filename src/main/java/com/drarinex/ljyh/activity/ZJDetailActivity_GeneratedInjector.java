/*
 * Declares one injection entry point that takes a ZJDetailActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface ZJDetailActivity_GeneratedInjector {
  void injectZJDetailActivity(ZJDetailActivity zJDetailActivity);
}
