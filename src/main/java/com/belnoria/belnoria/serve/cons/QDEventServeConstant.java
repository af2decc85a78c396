package com.belnoria.belnoria.serve.cons;

/**
 * 快点埋点event统计
 *
 */
public class QDEventServeConstant {
    /**
     * 首页用车商店保养入口
     */
    public static String APP_FXAP_NEARBYSTORE_SERVICE = "app_fxap_nearbystore_service";
    /**
     * 首页APP加装入口点击
     */
    public static String APP_FXAP_ADDON_SERVICE_CLK = "app_fxap_addon_service_clk";
    /**
     * APP加装服务提交
     */
    public static String APP_FXAP_ADDON_SERVICE_SBM = "app_fxap_addon_service_sbm";
    /**
     * 我的保值服务卡点击
     */
    public static String APP_FXAP_OWNER_SERVICE = "app_fxap_owner_service";
    /**
     * 我的保值APP服务卡提交
     */
    public static String APP_FXAP_OWNER_SERVICE_SBM = "app_fxap_owner_service_sbm";
}
