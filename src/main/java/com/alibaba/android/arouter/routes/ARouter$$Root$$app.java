package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The app module's root route table, in the form arouter-compiler generates from the @Route
 * annotations: it maps each route group to the class that fills it, so a group is loaded only when
 * one of its paths is first used. ARouter finds this class by name under
 * com.alibaba.android.arouter.routes when it starts.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("user", ARouter$$Group$$user.class);
  }
}
