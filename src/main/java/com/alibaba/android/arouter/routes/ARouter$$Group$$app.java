/*
 * Fills the map ARouter passes in with the three routes of group "app": MainActivity as an
 * activity route, and the two service implementations as provider routes. ARouter$$Root$$app
 * registers this class for the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.drarinex.ljyh.activity.MainActivity;
import com.drarinex.ljyh.service.MainServiceImpl;
import com.drarinex.ljyh.service.UserStatusServiceImpl;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The routes of group "app", in the form arouter-compiler generates from the @Route annotations on
 * MainActivity, MainServiceImpl and UserStatusServiceImpl.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key is the mixed-case path, while RouteMeta gets its lowercase form; the two provider
    // routes are also listed by interface name in ARouter$$Providers$$app.
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MainServiceImpl", RouteMeta.build(RouteType.PROVIDER, MainServiceImpl.class, "/app/mainserviceimpl", "app", null, -1, -2147483648));
    atlas.put("/app/UserStatusServiceImpl", RouteMeta.build(RouteType.PROVIDER, UserStatusServiceImpl.class, "/app/userstatusserviceimpl", "app", null, -1, -2147483648));
  }
}
