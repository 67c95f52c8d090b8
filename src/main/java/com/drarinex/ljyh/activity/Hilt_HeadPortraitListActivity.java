package com.drarinex.ljyh.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;
import com.drarinex.core.base.ViewModelActivity;
import com.drarinex.core.viewmodel.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base class that HeadPortraitListActivity extends in place of the Hilt Gradle plugin's
 * rewrite, in the form Hilt's processor generates for an @AndroidEntryPoint activity. It sits
 * between HeadPortraitListActivity and ViewModelActivity, keeping ViewModelActivity's type
 * parameters, and injects HeadPortraitListActivity through
 * HeadPortraitListActivity_GeneratedInjector when the activity's context becomes available: at the
 * start of ComponentActivity.onCreate, so before BaseActivity.onCreate calls initView and initData.
 */
public abstract class Hilt_HeadPortraitListActivity<VM extends BaseViewModel<?>, B extends ViewBinding> extends ViewModelActivity<VM, B> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_HeadPortraitListActivity() {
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
      ((HeadPortraitListActivity_GeneratedInjector) this.generatedComponent()).injectHeadPortraitListActivity(UnsafeCasts.<HeadPortraitListActivity>unsafeCast(this));
    }
  }
}
