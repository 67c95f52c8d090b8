/*
 * Declares one injection entry point that takes a QZChooseActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface QZChooseActivity_GeneratedInjector {
  void injectQZChooseActivity(QZChooseActivity qzChooseActivity);
}
