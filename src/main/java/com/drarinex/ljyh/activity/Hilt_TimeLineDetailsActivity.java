package com.drarinex.ljyh.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;
import com.drarinex.core.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base class that TimeLineDetailsActivity extends in place of the Hilt Gradle plugin's rewrite,
 * in the form Hilt's processor generates for an @AndroidEntryPoint activity. It sits between
 * TimeLineDetailsActivity and BaseActivity, keeping BaseActivity's type parameters, and injects
 * TimeLineDetailsActivity through TimeLineDetailsActivity_GeneratedInjector when the activity's
 * context becomes available: at the start of ComponentActivity.onCreate, so before
 * BaseActivity.onCreate calls initView and initData.
 */
public abstract class Hilt_TimeLineDetailsActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_TimeLineDetailsActivity() {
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
      ((TimeLineDetailsActivity_GeneratedInjector) this.generatedComponent()).injectTimeLineDetailsActivity(UnsafeCasts.<TimeLineDetailsActivity>unsafeCast(this));
    }
  }
}
