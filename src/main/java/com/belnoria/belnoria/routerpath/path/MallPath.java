/*
 * Defines the route strings for the shop: search, categories, goods, live-stream goods, checkout,
 * invoices, payment and results, orders, returns with shipping, after-sale service, order
 * comments, collection and group buying. Every value is built from MALL_PREFIX, so each starts
 * with "/mall/" whatever its constant name begins with.
 */
package com.belnoria.belnoria.routerpath.path;

/**
 * Constant names begin with MALL_, ALL_ or ACTIVITY_, but the name does not pick the prefix. For
 * example, ACTIVITY_GROUP_BUY is "/mall/activity_group_buy", not a route under "/activity/", so it
 * differs from every ActivityPath value.
 */
public class MallPath extends BasePath {


    /**
     * Holds "/mall/" from BasePath. Some suffixes repeat the constant name, as
     * ALL_PATH_AFTER_SERVICE_LIST giving "/mall/all_path_after_service_list". Others are short, as
     * MALL_PATH_PAY giving "/mall/pay". Code that builds or compares these strings must use the
     * full value.
     */
    private static final String MALL_PREFIX = PATH_BASE_MALL;

    //商城搜索入口
    public static final String ALL_PATH_SEARCH = MALL_PREFIX+"search";

    //商城中心
    public static final String ALL_PATH_MALL = MALL_PREFIX+"order_mall";

    //商城购物
    public static final String MALL_PATH_SHOPPING = MALL_PREFIX+"shopping";

    //商城 直播号Id 搜索
    public static final String MALL_PATH_LIVE_ZONE = MALL_PREFIX+"live_zone";

    //商城 直播号商品集合
    public static final String MALL_PATH_LIVE_ZONE_DETAIL = MALL_PREFIX+"live_zone_detail";

    //商城 直播商品
    public static final String MALL_PATH_LIVE_GOOD = MALL_PREFIX+"live_good";

    //商城 直播商品详情
    public static final String MALL_PATH_LIVE_GOOD_DETAIL = MALL_PREFIX+"live_good_detail";

    //商城 商城商品集合
    public static final String MALL_PATH_CATEGORY_GOODS = MALL_PREFIX+"category_goods";

    //商城 商品二级集合 List
    public static final String MALL_PATH_SUBCATEGORY = MALL_PREFIX+"goods_subcategory";

    //商品详情
    public static final String MALL_PATH_GOODS_DETAIL = MALL_PREFIX+"goods_detail";

    //商品结算
    public static final String MALL_PATH_ORDER_CONFIRM = MALL_PREFIX+"order_confirm";

    //发票填写
    public static final String MALL_PATH_ORDER_INVOICE = MALL_PREFIX+"order_invoice";

    //支付
    public static final String MALL_PATH_PAY = MALL_PREFIX+"pay";

    //订单列表
    public static final String MALL_PATH_ORDER = MALL_PREFIX+"order";


    //退货
    public static final String ALL_PATH_REFUND=MALL_PREFIX +"refund";
    //退货  添加物流
    public static final String ALL_PATH_SHIPPING_COMPANY=MALL_PREFIX +"shipping_company";
    //退货 添加 物流 成功
    public static final String ALL_PATH_LOGISTICS_MALL=MALL_PREFIX +"logistics_mall";

    //退货物流
    public static final String ALL_PATH_RETURNS_LOGISTICS=MALL_PREFIX +"returns_logistics";

    /**
     * Resolves to "/mall/collection".
     */
    public static final String MALL_PATH_COLLECTION=MALL_PREFIX +"collection";

    //发票详情
    public static final String ALL_PATH_INVOICE_DETAIL = MALL_PREFIX +"invoice_detail";

    //售后申请列表
    public static final String ALL_PATH_AFTER_SERVICE_LIST = MALL_PREFIX +"all_path_after_service_list";

    //售后申请详情
    public static final String ALL_PATH_AFTER_SERVICE_DETAILS = MALL_PREFIX +"all_path_after_service_details";

    //申请退款/售后
    public static final String ALL_PATH_APPLY_AFTER_SALE = MALL_PREFIX +"apply_after_sale";

    //申请退款/售后
    public static final String ALL_PATH_APPLY_AFTER_SALE_FOR_JD = MALL_PREFIX +"apply_after_sale_for_jd";

    //订单评价界面
    public static final String ALL_PATH_COMMENT = MALL_PREFIX +"comment";

    //订单评价界面
    public static final String ALL_PATH_ORDER_COMMENT = MALL_PREFIX +"order_comment";

    //评论详情界面
    public static final String ALL_PATH_ORDER_COMMENT_DETAILS = MALL_PREFIX +"order_comment_details";

    //售后入口界面
    public static final String ALL_PATH_AFTER_SERVICE_INDEX = MALL_PREFIX +"all_path_after_service_index";

    //订单详情
    public static final String MALL_PATH_ORDER_DETAIL= MALL_PREFIX +"order_detail";

    //支付结果
    public static final String MALL_PATH_PAY_RESULT= MALL_PREFIX +"pay_result";

    //拼团
    public static final String ACTIVITY_GROUP_BUY = MALL_PREFIX + "activity_group_buy";

    //拼团订单详情
    public static final String ACTIVITY_GROUP_BUY_ORDER_DETAIL = MALL_PREFIX + "activity_group_buy_order_detail";

}
