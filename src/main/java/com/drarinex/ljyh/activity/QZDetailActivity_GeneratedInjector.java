/*
 * Declares one injection entry point that takes a QZDetailActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface QZDetailActivity_GeneratedInjector {
  void injectQZDetailActivity(QZDetailActivity qzDetailActivity);
}
