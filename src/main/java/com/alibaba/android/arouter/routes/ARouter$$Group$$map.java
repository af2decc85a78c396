/*
 * Registers the routes of the "map" group. loadInto adds one RouteMeta per path to the caller's
 * map: eight Activity screens and one service provider. Code navigating to a "/map/..." path gets
 * the class listed here, and the class holds no state.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belnoria.belnoria.map.activity.DistributorActivity;
import com.belnoria.belnoria.map.activity.JdStreetActivity;
import com.belnoria.belnoria.map.activity.SearchAddressActivity;
import com.belnoria.belnoria.map.activity.SelectCityActivity;
import com.belnoria.belnoria.map.activity.SelectDistributorActivity;
import com.belnoria.belnoria.map.activity.SelectJfDistributorActivity;
import com.belnoria.belnoria.map.activity.SelectSalesNetActivity;
import com.belnoria.belnoria.map.activity.SelectServiceStationActivity;
import com.belnoria.belnoria.map.bridging.NavigationServiceImpl;

import java.util.Map;

public class ARouter$$Group$$map implements IRouteGroup {
  /**
   * Puts nine entries into atlas. A repeated path would be overwritten by the later put, and each
   * key must match the path passed to RouteMeta.build.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The PROVIDER type marks NavigationServiceImpl as a service the router returns as an object,
    // not a screen it starts. It still takes the same null parameter map, priority -1 and extra
    // Integer.MIN_VALUE as the screen entries.
    atlas.put("/map/map_navigation_show_impl", RouteMeta.build(RouteType.PROVIDER, NavigationServiceImpl.class, "/map/map_navigation_show_impl", "map", null, -1, Integer.MIN_VALUE));
    atlas.put("/map/search_address", RouteMeta.build(RouteType.ACTIVITY, SearchAddressActivity.class, "/map/search_address", "map", null, -1, Integer.MIN_VALUE));
    atlas.put("/map/select_city", RouteMeta.build(RouteType.ACTIVITY, SelectCityActivity.class, "/map/select_city", "map", null, -1, Integer.MIN_VALUE));
    // Path and class names differ here: "/map/select_distributor" opens DistributorActivity, while
    // "/map/select_distributor_list" opens SelectDistributorActivity. Match routes by their exact
    // path string.
    atlas.put("/map/select_distributor", RouteMeta.build(RouteType.ACTIVITY, DistributorActivity.class, "/map/select_distributor", "map", null, -1, Integer.MIN_VALUE));
    atlas.put("/map/select_distributor_list", RouteMeta.build(RouteType.ACTIVITY, SelectDistributorActivity.class, "/map/select_distributor_list", "map", null, -1, Integer.MIN_VALUE));
    atlas.put("/map/select_jd_street", RouteMeta.build(RouteType.ACTIVITY, JdStreetActivity.class, "/map/select_jd_street", "map", null, -1, Integer.MIN_VALUE));
    atlas.put("/map/select_jf_distributor_list", RouteMeta.build(RouteType.ACTIVITY, SelectJfDistributorActivity.class, "/map/select_jf_distributor_list", "map", null, -1, Integer.MIN_VALUE));
    atlas.put("/map/select_sales_net_list", RouteMeta.build(RouteType.ACTIVITY, SelectSalesNetActivity.class, "/map/select_sales_net_list", "map", null, -1, Integer.MIN_VALUE));
    // This final entry brings the group to nine keys, all beginning with "/map/" and all in group
    // "map".
    atlas.put("/map/select_service_station", RouteMeta.build(RouteType.ACTIVITY, SelectServiceStationActivity.class, "/map/select_service_station", "map", null, -1, Integer.MIN_VALUE));
  }
}
