/*
 * Declares one injection entry point that takes a FollowAndFansActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface FollowAndFansActivity_GeneratedInjector {
  void injectFollowAndFansActivity(FollowAndFansActivity followAndFansActivity);
}
