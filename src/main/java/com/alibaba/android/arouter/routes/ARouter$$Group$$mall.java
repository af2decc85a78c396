/*
 * Registers the routes of the "mall" group with the ARouter library. loadInto fills the caller's
 * path-to-metadata map with one RouteMeta per path, and every entry here names an Activity class
 * to start when code navigates to that path. The class keeps no state of its own; each call only
 * adds entries to the map it is handed, and later lookups of a "/mall/..." path read from that
 * map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belnoria.belnoria.mall.activity.ActivityGroupBuyActivity;
import com.belnoria.belnoria.mall.activity.AfterServiceDetailsActivity;
import com.belnoria.belnoria.mall.activity.AfterServiceJDIndexActivity;
import com.belnoria.belnoria.mall.activity.AfterServiceListActivity;
import com.belnoria.belnoria.mall.activity.ApplyAfterSaleActivity;
import com.belnoria.belnoria.mall.activity.ApplyAfterSaleJDActivity;
import com.belnoria.belnoria.mall.activity.CategoryGoodsMainActivity;
import com.belnoria.belnoria.mall.activity.CollectionActivity;
import com.belnoria.belnoria.mall.activity.CommentActivity;
import com.belnoria.belnoria.mall.activity.GoodsDetailActivity;
import com.belnoria.belnoria.mall.activity.GroupBuyDetailActivity;
import com.belnoria.belnoria.mall.activity.InvoiceDetailActivity;
import com.belnoria.belnoria.mall.activity.LiveGoodDetailActivity;
import com.belnoria.belnoria.mall.activity.LiveGrassGoodActivity;
import com.belnoria.belnoria.mall.activity.LiveZoneActivity;
import com.belnoria.belnoria.mall.activity.LiveZoneDetailActivity;
import com.belnoria.belnoria.mall.activity.MallActivity;
import com.belnoria.belnoria.mall.activity.MallLogisticsActivity;
import com.belnoria.belnoria.mall.activity.MallSearchActivity;
import com.belnoria.belnoria.mall.activity.OrderActivity;
import com.belnoria.belnoria.mall.activity.OrderCommentActivity;
import com.belnoria.belnoria.mall.activity.OrderCommentDetailsActivity;
import com.belnoria.belnoria.mall.activity.OrderConfirmActivity;
import com.belnoria.belnoria.mall.activity.OrderDetailActivity;
import com.belnoria.belnoria.mall.activity.OrderInvoiceActivity;
import com.belnoria.belnoria.mall.activity.PayActivity;
import com.belnoria.belnoria.mall.activity.PayResultActivity;
import com.belnoria.belnoria.mall.activity.RefundActivity;
import com.belnoria.belnoria.mall.activity.ReturnsLogisticsActivity;
import com.belnoria.belnoria.mall.activity.ShippingCompanyActivity;
import com.belnoria.belnoria.mall.activity.ShoppingActivity;
import com.belnoria.belnoria.mall.activity.SubcategoryMainActivity;

import java.util.Map;

/**
 * Implements IRouteGroup so the router can add every "/mall/..." route in one call. The group
 * string "mall" passed to each entry equals the first segment of its path, and any new entry
 * should keep the two in step.
 */
public class ARouter$$Group$$mall implements IRouteGroup {
  /**
   * Adds one entry per route to atlas, which must not be null. Map.put replaces any entry already
   * stored under the same key, so a path registered twice keeps only the later class. Nothing is
   * read or removed, so calling this again just re-puts the same entries.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order: the route type, the destination class, the path, the group,
    // a parameter-type map, a priority and an extra value. Here the parameter map is null, so no
    // parameter types are recorded; the priority is -1 and the extra is Integer.MIN_VALUE. The map
    // key repeats the path argument, and both must change together. For example, renaming this
    // route to "/mall/group_buy" means editing both strings.
    atlas.put("/mall/activity_group_buy", RouteMeta.build(RouteType.ACTIVITY, ActivityGroupBuyActivity.class, "/mall/activity_group_buy", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/activity_group_buy_order_detail", RouteMeta.build(RouteType.ACTIVITY, GroupBuyDetailActivity.class, "/mall/activity_group_buy_order_detail", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/all_path_after_service_details", RouteMeta.build(RouteType.ACTIVITY, AfterServiceDetailsActivity.class, "/mall/all_path_after_service_details", "mall", null, -1, Integer.MIN_VALUE));
    // Lookups match the whole path string, so "/mall/all_path_after_service_index" and
    // "/mall/all_path_after_service_list" are separate routes with separate classes, despite the
    // shared prefix.
    atlas.put("/mall/all_path_after_service_index", RouteMeta.build(RouteType.ACTIVITY, AfterServiceJDIndexActivity.class, "/mall/all_path_after_service_index", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/all_path_after_service_list", RouteMeta.build(RouteType.ACTIVITY, AfterServiceListActivity.class, "/mall/all_path_after_service_list", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/apply_after_sale", RouteMeta.build(RouteType.ACTIVITY, ApplyAfterSaleActivity.class, "/mall/apply_after_sale", "mall", null, -1, Integer.MIN_VALUE));
    // Each route keeps its own class, so this path opens ApplyAfterSaleJDActivity while
    // "/mall/apply_after_sale" above opens ApplyAfterSaleActivity.
    atlas.put("/mall/apply_after_sale_for_jd", RouteMeta.build(RouteType.ACTIVITY, ApplyAfterSaleJDActivity.class, "/mall/apply_after_sale_for_jd", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/category_goods", RouteMeta.build(RouteType.ACTIVITY, CategoryGoodsMainActivity.class, "/mall/category_goods", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/collection", RouteMeta.build(RouteType.ACTIVITY, CollectionActivity.class, "/mall/collection", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/comment", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/mall/comment", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/goods_detail", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/mall/goods_detail", "mall", null, -1, Integer.MIN_VALUE));
    // Entries are listed in path order, not class order; that is why SubcategoryMainActivity sits
    // here. The order of the puts does not change what a lookup returns unless two entries share a
    // key.
    atlas.put("/mall/goods_subcategory", RouteMeta.build(RouteType.ACTIVITY, SubcategoryMainActivity.class, "/mall/goods_subcategory", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/invoice_detail", RouteMeta.build(RouteType.ACTIVITY, InvoiceDetailActivity.class, "/mall/invoice_detail", "mall", null, -1, Integer.MIN_VALUE));
    // The path and class names do not line up here: "/mall/live_good" opens LiveGrassGoodActivity.
    // Callers must use the exact path string, not a name derived from the class.
    atlas.put("/mall/live_good", RouteMeta.build(RouteType.ACTIVITY, LiveGrassGoodActivity.class, "/mall/live_good", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/live_good_detail", RouteMeta.build(RouteType.ACTIVITY, LiveGoodDetailActivity.class, "/mall/live_good_detail", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/live_zone", RouteMeta.build(RouteType.ACTIVITY, LiveZoneActivity.class, "/mall/live_zone", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/live_zone_detail", RouteMeta.build(RouteType.ACTIVITY, LiveZoneDetailActivity.class, "/mall/live_zone_detail", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/logistics_mall", RouteMeta.build(RouteType.ACTIVITY, MallLogisticsActivity.class, "/mall/logistics_mall", "mall", null, -1, Integer.MIN_VALUE));
    // "/mall/order" and the "/mall/order_..." paths below are distinct keys, each bound to a
    // different Activity class.
    atlas.put("/mall/order", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/mall/order", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/order_comment", RouteMeta.build(RouteType.ACTIVITY, OrderCommentActivity.class, "/mall/order_comment", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/order_comment_details", RouteMeta.build(RouteType.ACTIVITY, OrderCommentDetailsActivity.class, "/mall/order_comment_details", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/order_confirm", RouteMeta.build(RouteType.ACTIVITY, OrderConfirmActivity.class, "/mall/order_confirm", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/order_detail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/mall/order_detail", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/order_invoice", RouteMeta.build(RouteType.ACTIVITY, OrderInvoiceActivity.class, "/mall/order_invoice", "mall", null, -1, Integer.MIN_VALUE));
    // "/mall/order_mall" starts MallActivity. Find a screen's route by searching for its class,
    // since its path does not follow from the class name.
    atlas.put("/mall/order_mall", RouteMeta.build(RouteType.ACTIVITY, MallActivity.class, "/mall/order_mall", "mall", null, -1, Integer.MIN_VALUE));
    // "/mall/pay" and "/mall/pay_result" are separate routes. Reaching the result screen needs its
    // own path string.
    atlas.put("/mall/pay", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/mall/pay", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/pay_result", RouteMeta.build(RouteType.ACTIVITY, PayResultActivity.class, "/mall/pay_result", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/refund", RouteMeta.build(RouteType.ACTIVITY, RefundActivity.class, "/mall/refund", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/returns_logistics", RouteMeta.build(RouteType.ACTIVITY, ReturnsLogisticsActivity.class, "/mall/returns_logistics", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/search", RouteMeta.build(RouteType.ACTIVITY, MallSearchActivity.class, "/mall/search", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/shipping_company", RouteMeta.build(RouteType.ACTIVITY, ShippingCompanyActivity.class, "/mall/shipping_company", "mall", null, -1, Integer.MIN_VALUE));
    // This is the last entry; after it, atlas holds 32 "/mall/..." keys from this call. Every one
    // is an ACTIVITY route with the same null, -1 and Integer.MIN_VALUE trailing arguments.
    atlas.put("/mall/shopping", RouteMeta.build(RouteType.ACTIVITY, ShoppingActivity.class, "/mall/shopping", "mall", null, -1, Integer.MIN_VALUE));
  }
}
