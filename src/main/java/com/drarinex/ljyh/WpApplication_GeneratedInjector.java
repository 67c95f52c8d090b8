/*
 * Declares the call that injects dependencies into a WpApplication; SingletonC implements it.
 */
package com.drarinex.ljyh;

public interface WpApplication_GeneratedInjector {
  void injectWpApplication(WpApplication wpApplication);
}
