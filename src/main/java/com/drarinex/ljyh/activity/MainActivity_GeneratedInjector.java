/*
 * Declares one injection entry point that takes a MainActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
