/*
 * Declares one injection entry point that takes a QZSettingMemberActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface QZSettingMemberActivity_GeneratedInjector {
  void injectQZSettingMemberActivity(QZSettingMemberActivity qzSettingMemberActivity);
}
