/*
 * Defines route strings under "/common/" for shared tools such as the region pickers, in-app web
 * view, comment home, QR scanning, adviser selection and evaluation view.
 */
package com.belnoria.belnoria.routerpath.path;

/**
 * Not every value names a screen: the cache-clearing and push-analytics entries end in
 * service_impl. All values still take the same "/common/" prefix.
 */
public class ComPath extends BasePath{

    private static final String COM_PREFIX = PATH_BASE_COM;

    //自定义地址选择器
    public static final String COM_PATH_SELECT_REGION = COM_PREFIX+"select_region";

    //自定义地址选择器(京东)
    public static final String COM_PATH_SELECT_REGION_FOR_JD = COM_PREFIX+"com_path_select_region_for_jd";
    //应用内浏览器
    public static final String COM_PATH_WEB_VIEW = COM_PREFIX+"web_view";

    //评论首页
    public static final String COM_PATH_COMMENT_HOME = COM_PREFIX+"comment_home";

    //缓存清理工具类
    public static final String COM_PATH_CACHE_UTILS_SERVICE_IMPL = COM_PREFIX+"com_path_cache_utils_service_impl";

    //推送
    public static final String COM_PATH_PUSH_ANALYTICS_SERVICE_IMPL = COM_PREFIX+"com_path_push_analytics_service_impl";

    //扫一扫
    public static final String COM_PATH_SCAN_QR_CODE = COM_PREFIX+"scan_qr_code";

    //选择顾问
    public static final String COM_PATH_SELECT_ADVISER = COM_PREFIX+"com_path_select_adviser";

    //评价视图
    public static final String COM_PATH_EVALUATE_VIEW = COM_PREFIX+"evaluate";
}
