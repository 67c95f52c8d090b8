/*
 * Declares one injection entry point that takes a NewQZTimeLineActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface NewQZTimeLineActivity_GeneratedInjector {
  void injectNewQZTimeLineActivity(NewQZTimeLineActivity newQZTimeLineActivity);
}
