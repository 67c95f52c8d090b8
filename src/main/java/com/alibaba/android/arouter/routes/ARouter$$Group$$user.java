package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.drarinex.ljyh.activity.UserFeedBackActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The routes of group "user", in the form arouter-compiler generates from the @Route annotation on
 * UserFeedBackActivity.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, UserFeedBackActivity.class, "/user/feedbackactivity", "user", null, -1, -2147483648));
  }
}
