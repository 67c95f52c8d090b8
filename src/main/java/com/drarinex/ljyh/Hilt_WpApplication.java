package com.drarinex.ljyh;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base class that WpApplication extends in place of the Hilt Gradle plugin's rewrite, in the
 * form Hilt's processor generates for a @HiltAndroidApp application. It holds the root component,
 * which Dagger generates from WpApplication_HiltComponents.SingletonC and which is built on first
 * use, and injects WpApplication through WpApplication_GeneratedInjector before its onCreate runs.
 * Activities and fragments reach their components through this application.
 */
public abstract class Hilt_WpApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerWpApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_WpApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((WpApplication_GeneratedInjector) generatedComponent()).injectWpApplication(UnsafeCasts.<WpApplication>unsafeCast(this));
    }
  }
}
