/*
 * Registers the three routes of the "main" group, the home, jump and splash screens, as ACTIVITY
 * entries. Their classes come from a different package from the screens of the other groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brimenia.aifx.activity.JumpPageActivity;
import com.brimenia.aifx.activity.MainActivity;
import com.brimenia.aifx.activity.SplashActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // home_page opens MainActivity. As in every group, the key, the path argument and the "main"
    // group name must stay consistent for the entry to be found under its own path.
    atlas.put("/main/home_page", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/home_page", "main", null, -1, -2147483648));
    atlas.put("/main/main_path_jump_page", RouteMeta.build(RouteType.ACTIVITY, JumpPageActivity.class, "/main/main_path_jump_page", "main", null, -1, -2147483648));
    atlas.put("/main/splash_activity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/main/splash_activity", "main", null, -1, -2147483648));
  }
}
