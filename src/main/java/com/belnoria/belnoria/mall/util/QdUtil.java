package com.belnoria.belnoria.mall.util;

/**
 * Mutable static state shared across the whole process. Values persist until overwritten.
 */
public class QdUtil {
    /**
     * Read by QdPayUtil to decide coupon flags, so it must be set before the event is reported.
     */
    public static String MALL_COUPON_ID = "";//优惠券id

    //商城首页
    public static String MALL_NAVI_NAME = "推荐";//导航tab名称
    /**
     * Default positions are 1 until updated.
     */
    public static int MALL_NAVI_POSITION = 1;//导航tab位置

    //猜你喜欢
    public static String MALL_RECOMMEND_NAVI_TITLE = "";//导航tab名称
    public static int MALL_RECOMMEND_NAVI_POSITION = 1;//导航tab位置

    //品牌馆
    public static String MALL_BRAND_NAVI_TITLE = "";//导航tab名称
    public static int MALL_BRAND_NAVI_POSITION = 1;//导航tab位置

    //服务馆
    public static String MALL_SERVICE_NAVI_TITLE = "";//导航tab名称
    public static int MALL_SERVICE_NAVI_POSITION = 1;//导航tab位置

    //买车
    public static String BUY_CAR_NAVI_NAME = "MPV";//导航tab名称
}
