package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.drarinex.ljyh.service.MainServiceImpl;
import com.drarinex.ljyh.service.UserStatusServiceImpl;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The app module's providers, in the form arouter-compiler generates: each routed IProvider
 * implementation under the name of the interface it implements that extends IProvider, so that
 * ARouter.navigation(Class) can find it by that interface.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.drarinex.common.service.IAppService", RouteMeta.build(RouteType.PROVIDER, MainServiceImpl.class, "/app/MainServiceImpl", "app", null, -1, -2147483648));
    providers.put("com.drarinex.core.service.IUserStatusService", RouteMeta.build(RouteType.PROVIDER, UserStatusServiceImpl.class, "/app/UserStatusServiceImpl", "app", null, -1, -2147483648));
  }
}
