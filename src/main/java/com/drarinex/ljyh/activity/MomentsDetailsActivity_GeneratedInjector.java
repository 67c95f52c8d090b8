/*
 * Declares one injection entry point that takes a MomentsDetailsActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface MomentsDetailsActivity_GeneratedInjector {
  void injectMomentsDetailsActivity(MomentsDetailsActivity momentsDetailsActivity);
}
