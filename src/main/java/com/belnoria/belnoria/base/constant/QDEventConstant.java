/*
 * Holds analytics event names and parameter keys as String fields, grouped by module, generic
 * action, carousel, privacy dialog, launch, tab switch and heartbeat. The privacy, launch and
 * tab-switch names are final. Every other field is a plain public static and can be reassigned at
 * run time. The value that goes out is the string, so renaming a constant is harmless, but
 * changing a string alters the recorded event name.
 */
package com.belnoria.belnoria.base.constant;

/**
 * 服务 - 全域公共变量
 */
public class QDEventConstant {

    /**
     * Module names are Chinese text, unlike the English event keys that follow.
     */
    public static String MODEL_MALL = "商城";
    public static String MODEL_FIND = "发现";

    public static String QD_CLICK = "click";//点击事件
    public static String QD_EXPOSURE = "exposure";//曝光事件
    public static String QD_SEARCH = "search";//搜索事件
    public static String QD_FAVORITES = "add_to_favorites";//收藏事件
    public static String QD_LEAVE_COMMENTS = "LeaveComments";//评论事件
    public static String QD_PRAISE = "praise";//点赞事件
    public static String QD_VIEW_SEARCH_RESULTS = "view_search_results";//搜索结果页事件
    /**
     * The leading $ is part of these two names, so any comparison must include it.
     */
    public static String QD_APP_PAGE_VIEW = "$AppPageView";//页面浏览
    public static String QD_APP_PAGE_CLOSE = "$AppPageClose";//页面关闭
    /**
     * From here the names follow the app_fxap_ prefix pattern that QDEventLoveCarConst also uses.
     */
    public static String APP_FXAP_CAROUSELS_IMP = "app_fxap_carousels_imp"; //轮播图曝光
    public static String APP_FXAP_CAROUSELS_INTRCT = "app_fxap_carousels_intrct"; //轮播图点击
    public static String APP_FXAP_BUYCAR_DRVTST_EVLRSLT = "app_fxap_buycar_drvtst_evlrslt";//试乘试驾
    public static String APP_FXAP_BUYCAR_ORD_EVALU_RSLT = "app_fxap_buycar_ord_evalu_rslt"; // 评价

    /**
     * Each section has a recommend id and a QD id. All of these ids start as empty strings and are
     * not final.
     */
    public static String RECOMMEND_SECTION_ID_INFORMATION = "";
    public static String QD_SECTION_ID_INFORMATION = "";

    public static String RECOMMEND_SECTION_ID_TOPIC = "";
    public static String QD_SECTION_ID_TOPIC = "";

    public static String RECOMMEND_SECTION_ID_QUESTION = "";
    public static String QD_SECTION_ID_QUESTION = "";

    public static String RECOMMEND_SECTION_ID_DYNAMIC = "";
    public static String QD_SECTION_ID_DYNAMIC = "";

    /**
     * 隐私变量
     */
    public final static String QD_EVENT_PRVCY_CONFM = "app_fxap_applnch_prvcy_cnfm";
    // 隐私弹窗点击结果
    public  final static  String QD_EVENT_PRVCY_CONFM_RESULT = "confirm_result";
    // 点击用户协议
    public  final static  String QD_EVENT_PRVCY_CONFM_READ_AGE = "read_agreement_doc";
    // 点击隐私政策
    public  final static  String QD_EVENT_PRVCY_CONFM_READ_PRV = "read_privacy_doc";
    //app启动事件开始统计
    public final static String QD_EVENT_APP_LUCH = "app_fxap_applnch";
    //开屏广告显示
    public final static String QD_EVENT_APP_LUCH_ADVERT = "app_fxap_applnch_ad_imp";
    //开屏广告点击
    public final static String QD_EVENT_APP_LUCH_ADVERT_CLICK = "app_fxap_applnch_ad_intrct";
    //app启动类型
    public final static String QD_EVENT_APP_LUCH_TYPE = "launch_type";

    /**
     * 点击tab事件
     */
    public final static String QD_EVENT_APP_TAB_SWITCH = "app_fxap_tab_switch";

    /**
     * Heartbeat name, not final, unlike the tab-switch name above it. The two keys below carry the
     * tab and sub-tab names.
     */
    public static String QD_EVENT_HEART_BEAT = "app_fxap_heartbeat";

    public final static String QD_HEART_BEAT_PARAMS_TAB = "tab_name";
    public final static String QD_HEART_BEAT_PARAMS_SUB_TAB = "subtab_name";
}
