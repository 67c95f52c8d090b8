package com.drarinex.core.shadows;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import com.alibaba.android.arouter.launcher.ARouter;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * The host's part of ARouter's start. On a device ARouter.init runs once in a process with its one
 * Application; here every test makes a new Application in the same JVM while ARouter keeps the first
 * one, so navigation without a context would start activities from a finished test's context. ARouter
 * starts as before and then follows the current Application.
 */
@Implements(ARouter.class)
public class ShadowARouter {

  @Implementation
  protected static void init(Application application) throws ClassNotFoundException {
    reflector(ARouterReflector.class).init(application);
    ReflectionHelpers.setStaticField(
        Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", application);
  }

  @ForType(ARouter.class)
  interface ARouterReflector {
    @Static
    @Direct
    void init(Application application);
  }
}
