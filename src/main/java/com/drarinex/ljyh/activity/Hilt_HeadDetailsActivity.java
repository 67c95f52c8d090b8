package com.drarinex.ljyh.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base class that HeadDetailsActivity extends in place of the Hilt Gradle plugin's rewrite, in
 * the form Hilt's processor generates for an @AndroidEntryPoint activity. It sits between
 * HeadDetailsActivity and BaseWpActivity, keeping BaseWpActivity's type parameters, and injects
 * HeadDetailsActivity through HeadDetailsActivity_GeneratedInjector when the activity's context
 * becomes available: at the start of ComponentActivity.onCreate, so before BaseActivity.onCreate
 * calls initView and initData.
 */
public abstract class Hilt_HeadDetailsActivity<B extends ViewBinding> extends BaseWpActivity<B> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_HeadDetailsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((HeadDetailsActivity_GeneratedInjector) this.generatedComponent()).injectHeadDetailsActivity(UnsafeCasts.<HeadDetailsActivity>unsafeCast(this));
    }
  }
}
