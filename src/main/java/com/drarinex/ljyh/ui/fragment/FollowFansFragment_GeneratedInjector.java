/*
 * Declares one method that injects dependencies into a FollowFansFragment instance.
 */
package com.drarinex.ljyh.ui.fragment;

public interface FollowFansFragment_GeneratedInjector {
  void injectFollowFansFragment(FollowFansFragment followFansFragment);
}
