/*
 * Registers the nine routes of the "common" group in the table passed to loadInto. Two are
 * PROVIDER entries for service implementations from the bridging package, and seven are ACTIVITY
 * entries for shared screens such as the browser, the QR scanner and the region and adviser
 * pickers. Every entry uses the group "common", a null parameter-type map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belnoria.belnoria.base.activity.ComBrowserActivity;
import com.belnoria.belnoria.base.activity.ComEvaluateActivity;
import com.belnoria.belnoria.base.activity.CommentHomeActivity;
import com.belnoria.belnoria.base.activity.ScanQrCodeActivity;
import com.belnoria.belnoria.base.activity.SelectAdviserActivity;
import com.belnoria.belnoria.base.activity.SelectRegionActivity;
import com.belnoria.belnoria.base.activity.SelectRegionForJDActivity;
import com.belnoria.belnoria.base.bridging.CacheUtilsServiceImpl;
import com.belnoria.belnoria.base.bridging.PushAnalyticsServiceImpl;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.PROVIDER marks a route that the router resolves to a service object instead of
    // launching a screen. Both provider paths use the com_path_ prefix.
    atlas.put("/common/com_path_cache_utils_service_impl", RouteMeta.build(RouteType.PROVIDER, CacheUtilsServiceImpl.class, "/common/com_path_cache_utils_service_impl", "common", null, -1, -2147483648));
    atlas.put("/common/com_path_push_analytics_service_impl", RouteMeta.build(RouteType.PROVIDER, PushAnalyticsServiceImpl.class, "/common/com_path_push_analytics_service_impl", "common", null, -1, -2147483648));
    // The remaining entries are ACTIVITY routes. As with the providers, the key and the path
    // argument are the same literal, so editing one without the other would leave the map key and
    // the RouteMeta's own path disagreeing.
    atlas.put("/common/com_path_select_adviser", RouteMeta.build(RouteType.ACTIVITY, SelectAdviserActivity.class, "/common/com_path_select_adviser", "common", null, -1, -2147483648));
    // The select_region_for_jd route opens a different class from plain select_region further
    // down, so the two region pickers are separate routes with separate screens.
    atlas.put("/common/com_path_select_region_for_jd", RouteMeta.build(RouteType.ACTIVITY, SelectRegionForJDActivity.class, "/common/com_path_select_region_for_jd", "common", null, -1, -2147483648));
    atlas.put("/common/comment_home", RouteMeta.build(RouteType.ACTIVITY, CommentHomeActivity.class, "/common/comment_home", "common", null, -1, -2147483648));
    atlas.put("/common/evaluate", RouteMeta.build(RouteType.ACTIVITY, ComEvaluateActivity.class, "/common/evaluate", "common", null, -1, -2147483648));
    atlas.put("/common/scan_qr_code", RouteMeta.build(RouteType.ACTIVITY, ScanQrCodeActivity.class, "/common/scan_qr_code", "common", null, -1, -2147483648));
    atlas.put("/common/select_region", RouteMeta.build(RouteType.ACTIVITY, SelectRegionActivity.class, "/common/select_region", "common", null, -1, -2147483648));
    // web_view opens ComBrowserActivity. The path does not echo the class name, so trace callers
    // by the path string rather than by the class.
    atlas.put("/common/web_view", RouteMeta.build(RouteType.ACTIVITY, ComBrowserActivity.class, "/common/web_view", "common", null, -1, -2147483648));
  }
}
