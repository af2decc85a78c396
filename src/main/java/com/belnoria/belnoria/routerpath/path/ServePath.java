/*
 * Defines the route strings for car services: repair requests, inspections, booked maintenance,
 * roadside rescue and its records, maintenance progress and stations, scan sign-in, top-up, fuel
 * statistics, three-guarantee service screens, time and type pickers, traffic violation lookup,
 * owner guides, service point search and details, a PDF viewer and a location upload service. All
 * values are full literals beginning with "/serve/". That text matches BasePath.PATH_BASE_SERVE
 * only because it is typed in both places.
 */
package com.belnoria.belnoria.routerpath.path;

/**
 * Every value here is a literal, so editing PATH_BASE_SERVE in BasePath changes none of them; the
 * two have to be kept in step by hand. Suffixes follow two styles: short keys like
 * "/serve/recharge" and name-like keys like "/serve/path_look_pdf_activity". Any string built
 * elsewhere must match the full value exactly.
 */
public class ServePath extends BasePath {

    /**
     * 一键报修
     */
    public static final String SERVE_PATH_FAST_SERVE = "/serve/fast_serve";

    /**
     * 检测项目
     */
    public static final String SERVE_PATH_INSPECTION_GOODS = "/serve/inspection_goods";


    /**
     * 预约报修
     */
    public static final String SERVE_PATH_SCHEDULED_MAINTENANCE = "/serve/scheduled_maintenance";


    /**
     * 紧急救援
     */
    public static final String SERVE_PATH_EMERGENCY_RESCUE = "/serve/emergency_rescue";


    /**
     * 紧急救援 -- 申请
     */
    public static final String SERVE_PATH_EMERGENCY_RESCUE_APPLY = "/serve/emergency_rescue_apply";

    /**
     * 救援记录
     */
    public static final String RESCUE_RECORD = "/serve/rescue_record";

    /**
     * 救援记录 -- 详情
     */
    public static final String RESCUE_RECORD_DETAILS = "/serve/rescue_record_details";


    /**
     * 保养进度
     */
    public static final String SERVE_PATH_MAINTENANCE_PROGRESS = "/serve/maintenance_progress";


    /**
     * 保养进度列表
     */
    public static final String SERVE_PATH_MAINTENANCE_PROGRESS_LIST = "/serve/maintenance_progress_list";

    /**
     * Resolves to "/serve/maintenance_station", between the maintenance progress routes and the
     * scan sign-in route.
     */
    public static final String SERVE_PATH_MAINTENANCE_STATION = "/serve/maintenance_station";


    /**
     * 扫码签到
     */
    public static final String SERVE_PATH_SCAN_SIGN = "/serve/scan_sign";


    /**
     * 快速加油充值
     */
    public static final String SERVE_PATH_RECHARGE = "/serve/recharge";


    /**
     * 油耗统计
     */
    public static final String SERVE_PATH_OIL_STATISTICAL = "/serve/oil_statistical";

    /**
     * 三包服务入口界面
     */
    public static final String PATH_THREE_PACKAGE_INDEX_ACTIVITY = "/serve/path_three_package_index_activity";

    /**
     * 三包服务办理界面
     */
    public static final String PATH_THREE_PACKAGE_ACTIVITY = "/serve/path_three_package_activity";

    /**
     * 三包服务选择界面
     */
    public static final String PATH_SERVICE_TYPE_CHOOSE_ACTIVITY = "/serve/path_service_type_choose_activity";

    /**
     * 服务时间选择界面
     */
    public static final String PATH_TIME_CHOOSE_ACTIVITY = "/serve/path_time_choose_activity";

    /**
     * 违章检查查询界面
     */
    public static final String PATH_WEI_ZHANG_CHECK_ACTIVITY = "/serve/path_wei_zhang_check_activity";

    /**
     * 违章检查详情界面
     */
    public static final String PATH_WEI_ZHANG_DETAIL_ACTIVITY = "/serve/path_wei_zhang_detail_activity";

    /**
     * 定位上报服务
     */
    public static final String PATH_POST_LOCATION_SERVICE_IMPL = "/serve/path_post_location_service_impl";

    /**
     * 车主指南
     */
    public static final String PATH_CAR_USE_GUIDE_ACTIVITY = "/serve/path_car_use_guide_activity";

    /**
     * 车主指南详情
     */
    public static final String PATH_CAR_USE_GUIDE_DETAIL_ACTIVITY = "/serve/path_car_use_guide_detail_activity";

    /**
     * 服务站点查询界面
     */
    public static final String PATH_SEARCH_NETWORK_POINT = "/serve/path_search_network_point";

    /**
     * 申请三包服务
     */
    public static final String PATH_APPLY_THREE_PACKAGE_ACTIVITY = "/serve/path_apply_three_package_activity";

    /**
     * 服务站点详情
     */
    public static final String PATH_SERVICE_STATION_DETAILS = "/serve/path_service_station_details";
    /**
     * 三包服务详情
     */
    public static final String PATH_THREE_PACKAGE_DETAILS = "/serve/path_three_package_details";

    /**
     * 查看PDF
     */
    public static final String PATH_LOOK_PDF_ACTIVITY = "/serve/path_look_pdf_activity";
}
