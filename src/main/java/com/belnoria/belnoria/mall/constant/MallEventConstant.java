/*
 * Collects mall event name strings, one per tracked view, click or result, and the class has no
 * logic. Values are lower-case except APP_FXAP_PRODUCT_VISCLK, whose value keeps a capital P, so
 * copy values exactly as written.
 */
package com.belnoria.belnoria.mall.constant;

/**
 *  埋点事件名
 */
public class MallEventConstant {

    /**
     * The constant name and its value differ, because the value has an extra ctgy segment, so
     * search by the value when tracing this event.
     */
    public static String APP_FXAP_SHOP_SWH="app_fxap_shop_ctgy_swh";
    public static String APP_FXAP_SHOP_MRCLK="app_fxap_shop_mrclk";
    public static String APP_FXAP_SHOP_SHOPCART_CLK="app_fxap_shop_shopcart_clk";

    /**
     * The fields from here down to APP_FXAP_SHOP_RIGHT_COIN_CLK are static but not final. They are
     * not compile-time constants, can be reassigned at run time and cannot serve as switch case
     * labels.
     */
    public static String APP_FXAP_SHOP_CLK="app_fxap_shop_clk";

    //商品下单结果
    public static String APP_FXAP_SHOP_ORD_RSLT="app_fxap_shop_ord_rslt";
    //商品下单提交
    public static String APP_FXAP_SHOP_ORD_SBM="app_fxap_shop_ord_sbm";

    //产品列表页展现
    public static String APP_FXAP_SHOP_IMP="app_fxap_shop_imp";
    //产品卡券、券包类型
    public static String APP_FXAP_SHOP_BRAND_CTGY_SWH="app_fxap_shop_brand_ctgy_swh";
    //产品实物类型
    public static String APP_FXAP_SHOP_CARSUP_CTGY_SWH="app_fxap_shop_carsup_ctgy_swh";
    //生活服务类页点击
    public static String APP_FXAP_SHOP_LIFE_CTGY_SWH="app_fxap_shop_life_ctgy_swh";
    //顶部导航栏点击
    public static String APP_FXAP_SHOP_TOPNAVI_SWH="app_fxap_shop_topnavi_swh";
    //搜索按钮点击
    public static String APP_FXAP_SHOP_GOODSRCH_CLK="app_fxap_shop_goodsrch_clk";
    //活动卡片可见
    public static String APP_FXAP_SHOP_LIFE_ACT_IMP="app_fxap_shop_life_act_imp";
    //活动卡片点击
    public static String APP_FXAP_SHOP_LIFE_ACT_CLK="app_fxap_shop_life_act_clk";
    //活动卡片按钮点击
    public static String APP_FXAP_SHOP_LIFE_ACT_MRCLK="app_fxap_shop_life_act_mrclk";
    //服务专题可见
    public static String APP_FXAP_SHOP_LIFE_ATCL_IMP="app_fxap_shop_life_atcl_imp";
    //服务专题点击
    public static String APP_FXAP_SHOP_LIFE_ATCL_CLK="app_fxap_shop_life_atcl_clk";
    //服务专题按钮点击
    public static String APP_FXAP_SHOP_LIFE_ATCL_MRCLK="app_fxap_shop_life_atcl_mrclk";
    //商品搜索结果
    public static String APP_FXAP_SHOP_GOODSRCH_RSLT="app_fxap_shop_goodsrch_rslt";
    //金币活动页面右侧点击
    public static String APP_FXAP_SHOP_RIGHT_COIN_CLK="app_fxap_shop_right_coin_clk";
    //oms页可见
    public static final String APP_FXAP_OMS_VIEW="app_fxap_oms_view";
    //pc页面可见点击
    public static final String APP_FXAP_PC_VISCLK="app_fxap_pc_visclk";
    /**
     * Final String fields like this one are inlined into callers at compile time, so a changed
     * value needs its callers rebuilt.
     */
    public static final String APP_FXAP_PTSP_VIS="app_fxap_ptsp_vis";
    public static final String APP_FXAP_GBC_VIS="app_fxap_gbc_vis";
    //购买会员类型
    public static final String APP_FXAP_BUYER_TYPE="app_fxap_buyer_type";
    //商品页面可见点击
    public static final String APP_FXAP_PRODUCT_VISCLK="app_fxap_Product_visclk";

}
