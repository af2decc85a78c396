package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The route groups of the app, by group name.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("vehicle", ARouter$$Group$$vehicle.class);
    routes.put("mall", ARouter$$Group$$mall.class);
    routes.put("account", ARouter$$Group$$account.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("serve", ARouter$$Group$$serve.class);
    routes.put("find", ARouter$$Group$$find.class);
    routes.put("activity", ARouter$$Group$$activity.class);
    routes.put("map", ARouter$$Group$$map.class);
  }
}
