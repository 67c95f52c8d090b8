/*
 * Declares one injection entry point that takes a WelcomeActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
