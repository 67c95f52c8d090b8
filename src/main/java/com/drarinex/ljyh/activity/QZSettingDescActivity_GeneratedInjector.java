/*
 * Declares one injection entry point that takes a QZSettingDescActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface QZSettingDescActivity_GeneratedInjector {
  void injectQZSettingDescActivity(QZSettingDescActivity qzSettingDescActivity);
}
