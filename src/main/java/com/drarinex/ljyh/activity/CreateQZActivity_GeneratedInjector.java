/*
 * Declares one injection entry point that takes a CreateQZActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface CreateQZActivity_GeneratedInjector {
  void injectCreateQZActivity(CreateQZActivity createQZActivity);
}
