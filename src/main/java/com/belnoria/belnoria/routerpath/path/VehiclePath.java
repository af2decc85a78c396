/*
 * Holds the route strings for the vehicle module as public constants, so screens and services can
 * be named through a shared field instead of a repeated literal. Every value starts with the
 * /vehicle/ group segment, followed by a single identifier segment. The constants are grouped by
 * feature: vehicle management, car purchase, owner authentication, in-car comfort controls,
 * operation codes, driving records, orders and smart scenes. There is no behaviour, no mutable
 * state and no required call order; the class only exposes fields. Each field is a static final
 * String initialised with a literal, so the Java compiler copies the value into every class that
 * uses it, and changing a value takes effect only once those classes are recompiled.
 */
package com.belnoria.belnoria.routerpath.path;

/**
 * Extends BasePath but declares no constructor or methods of its own, only static fields, so no
 * instance is needed to read any of them. Keep every value distinct within this class, because two
 * constants holding the same string could not be told apart by any code that compares path values.
 * New entries should keep the /vehicle/ prefix that all the existing values share.
 */
public class VehiclePath extends BasePath {

    /**车辆管理*/
    public static final String PATH_CAR_MANAGE_ACTIVITY = "/vehicle/path_car_manage_activity";

    /**新版车辆详情*/
    public static final String PATH_CAR_DETAIL_ACTIVITY = "/vehicle/path_car_detail_activity";

    /**车辆详情*/
    public static final String PATH_CAR_DETAILS_ACTIVITY = "/vehicle/path_car_details_activity";

    /**选择车型*/
    public static final String PATH_CAR_MODEL_ACTIVITY = "/vehicle/path_car_model_activity";

    /**车型分类*/
    public static final String PATH_CAR_MODEL_CHOOSE_ACTIVITY = "/vehicle/path_car_model_choose_activity";

    /**我的车型分类*/
    public static final String PATH_CAR_MODEL_MINE_CHOOSE_ACTIVITY = "/vehicle/path_car_model_mine_choose_activity";

    /**车辆定位*/
    public static final String PATH_CAR_POSITION_ACTIVITY = "/vehicle/path_car_position_activity";

    /**未激活车辆*/
    public static final String PATH_CAR_UNACTIVATED_ACTIVITY ="/vehicle/path_car_unactivated_activity";

    /**高清大图*/
    public static final String PATH_BIG_IMG_VIDEO ="/vehicle/path_big_img_video";

    /**购车车辆配置图*/
    public static final String PATH_BUY_CAR_PREVIEW_CONFIG_ACTIVITY ="/vehicle/path_buy_car_preview_config_activity";

    /**购车车辆差异对比*/
    public static final String PATH_BUY_CAR_VIEW_VEHICLE_DIFF = "/vehicle/path_buy_car_view_vehicle_diff";

    /**购车车辆选配*/
    public static final String PATH_BUY_CAR_DISPOSITION_ACTIVITY ="/vehicle/path_buy_car_disposition_activity";

    /**购车定金支付*/
    public static final String PATH_BUY_CAR_PAY_ACTIVITY ="/vehicle/path_buy_car_pay_activity";

    /**购车车辆购买*/
    public static final String PATH_BUY_CAR_PURCHASE_ACTIVITY ="/vehicle/path_buy_car_purchase_activity";

    /**购车车辆分期付款*/
    public static final String PATH_BUY_CAY_LOANS_DETAIL = "/vehicle/path_buy_car_loans_detail_activity";

    /**
     * Sits among the car-purchase routes and has no doc comment of its own; its value keeps the
     * path_buy_car_ prefix used by the purchase-flow entries around it. The constant name's
     * spelling and the string's spelling differ, so searching for uses by value and by name gives
     * different matches.
     */
    public static final String PATH_BUY_CAY_QY_ACTIVITY = "/vehicle/path_buy_car_qy_activity";

    /**购车车辆确认订单*/
    public static final String PATH_BUY_CAR_SURE_ORDER_ACTIVITY ="/vehicle/path_buy_car_sure_order_activity";

    /**试驾提交订单*/
    public static final String PATH_BUY_CAR_TEST_DRIVE_ORDER_ACTIVITY ="/vehicle/path_buy_car_test_drive_order_activity";

    /**试驾订单状态*/
    public static final String PATH_TEST_DRIVE_ORDER_DETAIL_ACTIVITY = "/vehicle/path_test_drive_order_detail_activity";

    /**我的车车主认证-- 个人认证*/
    public static final String PATH_PERSONAL_REAL_NAME_AUTH_ACTIVITY = "/vehicle/path_personal_real_name_auth_activity";

    /**我的车车主认证-- 个人实名认证成功*/
    public static final String PATH_REAL_NAME_AUTH_SUCCESS_ACTIVITY = "/vehicle/path_real_name_auth_success_activity";

    /**我的车车主认证-- 企业实名认证*/
    public static final String PATH_COMPANY_REAL_NAME_AUTH_ACTIVITY = "/vehicle/path_company_real_name_auth_activity";

    /**我的车车主认证-- 个人实名认证选择车辆*/
    public static final String PATH_REAL_NAME_AUTH_CONFIRM_CAR_ACTIVITY = "/vehicle/path_real_name_auth_confirm_car_activity";

    /**我的车车主认证-- 个人实名认证短信验证**/
    public static final String PATH_REAL_NAME_AUTH_SMS_ACTIVITY = "/vehicle/path_real_name_auth_sms_activity";

    /**我的车车主认证-- 车辆添加（企业用户）**/
    public static final String PATH_COMPANY_ADD_CAR_ACTIVITY = "/vehicle/path_company_add_car_activity";

    /**我的车车主认证-- 个人添加车辆 注册记录仪**/
    public static final String PATH_REG_REC_OFFICER = "/vehicle/path_add_car_activityreg_rec_officer";

    /**我的车车主认证-- 个人添加车辆 用车协议**/
    public static final String COM_PATH_REAL_NAME_SIGNATURE = "/vehicle/path_add_car_activitycom_path_real_name_signature";
    /**我的车车主认证-- 个人添加车辆 预留信息**/
    public static final String COM_PATH_RESERVE_DRIVER = "/vehicle/reserve_driver";

    /**我的车车主认证-- 车辆添加（个人用户）**/
    public static final String PATH_ADD_CAR_ACTIVITY = "/vehicle/path_add_car_activity";

    /**我的车车主认证-- 车辆添加(个人用户车牌号绑定选车类型）**/
    public static final String PATH_ADD_CAR_SELECT_TYPE_ACTIVITY = "/vehicle/path_add_car_select_type_activity";

    /**我的车车主认证-- 车辆选择弹框**/
    public static final String PATH_SELECT_CAR_DIALOG = "/vehicle/select_car_dialog";

    /**证件拍照**/
    public static final String PATH_CARD_CAMERA_ACTIVITY = "/vehicle/path_card_camera_activity";

    /**金融计算器**/
    public static final String PATH_FINANCIAL_CALCULATOR_ACTIVITY = "/vehicle/path_financial_calculator_activity";
    /**处理原因选择**/
    public static final String PATH_REASON_CHOOSE_ACTIVITY = "/vehicle/path_reason_choose_activity";
    /**取消订单买转大原因选择**/
    public static final String PATH_CAR_ORDER_SMALL_TO_BIG_ACTIVITY="/vehicle/path_car_order_small_to_big_activity";
    /**选择证件**/
    public static final String PATH_CERTIFICATE_CHOOSE_ACTIVITY = "/vehicle/path_certificate_choose_activity";

    /**未绑定车辆短信验证**/
    public static final String PATH_UNBIND_NO_NET_CAR_SMS_ACTIVITY = "/vehicle/path_unbind_no_net_car_sms_activity";

    /**未绑定支持在网车辆界面**/
    public static final String PATH_UNBIND_NO_NET_CAR_ACTIVITY = "/vehicle/path_unbind_no_net_car_activity";

    /**解绑其他车辆短信验证**/
    public static final String PATH_UNBIND_OTHER_CAR_SMS_ACTIVITY = "/vehicle/path_unbind_other_car_sms_activity";

    /**授权用户详情**/
    public static final String PATH_AUTHORIZATION_USER_DETAILS_ACTIVITY = "/vehicle/path_authorization_user_details_activity";

    /**已授权用户**/
    public static final String PATH_HAS_AUTHORIZATION_USER_ACTIVITY = "/vehicle/path_has_authorization_user_activity";

    /**充电**/
    public static final String PATH_CHARGING_ACTIVITY = "/vehicle/path_charging_activity";

    /**空调控制**/
    public static final String PATH_AIR_CONDITIONER_PAGE_ACTIVITY = "/vehicle/air_conditioner_page";
    /**香氛系统**/
    public static final String PATH_FRAGRANCE_SYSTEM_PAGE_ACTIVITY = "/vehicle/Fragrance_system_page";
    /**座椅加热**/
    public static final String PATH_SEAT_HEATING_PAGE_ACTIVITY = "/vehicle/seat_heating_page";
    /**氛围灯**/
    public static final String PATH_AMBIENT_LIGHT_PAGE_ACTIVITY = "/vehicle/ambient_light_page";
    /**车机**/
    public static final String PATH_CAR_MACHINE_PAGE_ACTIVITY = "/vehicle/car_machine_page";
    /**座椅通风**/
    public static final String PATH_SEAT_VENTILATION_PAGE_ACTIVITY = "/vehicle/seat_ventilation_page";
    /**座椅按摩**/
    public static final String PATH_SEAT_MASSAGE_PAGE_ACTIVITY = "/vehicle/seat_massage_page";
    /**座椅位置**/
    public static final String PATH_SEAT_POSITION_PAGE_ACTIVITY = "/vehicle/seat_position_page";
    /**用户报告**/
    public static final String PATH_USER_REPORTS_ACTIVITY = "/vehicle/path_user_reports_activity";
    /**关闭操作密码**/
    public static final String PATH_OPERATION_CODE_CLOSE_ACTIVITY = "/vehicle/path_operation_code_close_activity";
    /**操作码管理**/
    public static final String PATH_OPERATION_CODE_MANAGE_ACTIVITY = "/vehicle/path_operation_code_manage_activity";
    /**更改操作码**/
    public static final String PATH_UPDATE_OPERATION_CODE_ACTIVITY = "/vehicle/path_update_operation_code_activity";
    /**设置操作码**/
    public static final String PATH_SETTING_OPERATION_CODE_ACTIVITY = "/vehicle/path_setting_operation_code_activity";
    /**忘记操作码-第一步**/
    public static final String PATH_FORGET_OPERATION_CODE_FIRST_ACTIVITY = "/vehicle/path_forget_operation_code_first_activity";
    /**忘记操作码-第二步**/
    public static final String PATH_FORGET_OPERATION_CODE_SECOND_ACTIVITY = "/vehicle/path_forget_operation_code_second_activity";
    /**历史远控**/
    public static final String PATH_HISTORICAL_REMOTE_CONTROL_ACTIVITY = "/vehicle/path_historical_remote_control_activity";
    /**车辆报警服务**/
    public static final String PATH_CAR_ALERT_SERVICE_IMPL =  "/vehicle/path_car_alert_service_impl";
    /**车辆低电压报警服务**/
    public static final String PATH_CAR_LOW_POWER_ALERT_SERVICE_IMPL =  "/vehicle/path_car_low_power_alert_service_impl";

    /**紧急联系人**/
    public static final String PATH_EMERGENCY_CONTACT_ACTIVITY = "/vehicle/path_emergency_contact_activity";

    /**换车牌**/
    public static final String PATH_CAR_PLATE_UPDATE_ACTIVITY = "/vehicle/path_car_plate_update_activity";

    /**设置**/
    public static final String PATH_SETTING_ACTIVITY = "/vehicle/path_setting_activity";

    /**设置车辆昵称**/
    public static final String PATH_SETTING_CAR_NICK_ACTIVITY = "/vehicle/path_setting_car_nick_activity";

    /**设置保险电话**/
    public static final String PATH_SETTING_INSURANCE_PHONE_ACTIVITY = "/vehicle/path_setting_insurance_phone_activity";

    /**驾驶记录**/
    public static final String PATH_DRIVING_TRACK_ACTIVITY = "/vehicle/path_driving_track_activity";

    /**行车记录**/
    public static final String PATH_DRIVING_DRECORDER_ACTIVITY = "/vehicle/path_driving_drecorder_activity";

    /**行车相册**/
    public static final String PATH_DRIVING_ALBUM_ACTIVITY = "/vehicle/path_driving_album_activity";

    /**行车记录仪**/
    public static final String PATH_TACHOGRAPH_ACTIVITY = "/vehicle/path_tachograph_activity";

    /**车载冰箱**/
    public static final String PATH_CAR_FRIDGE_ACTIVITY = "/vehicle/path_car_fridge_activity";

    /**登录设备管理**/
    public static final String PATH_LOGIN_MACHINE_MANAGEMENT_ACTIVITY = "/vehicle/path_login_machine_management_activity";

    /**车机扫码登录结果**/
    public static final String PATH_LOGIN_CAR_SCAN_RESULT_ACTIVITY = "/vehicle/path_login_car_scan_result_activity";

    /**行车轨迹**/
    public static final String PATH_DRIVING_TRACK_DETAILS_ACTIVITY = "/vehicle/path_driving_track_details_activity";


    /**系统准备**/
    public static final String PATH_PARK_SYSTEM_PREPARE = "/vehicle/system_prepare";

    /**车主权限认证-绑车**/
    public static final String PATH_VEHICLE_ACTIVATE_PAIRING_CODE = "/vehicle/path_vehicle_activate_pairing_code";

    /**车主权限认证-扫码结果**/
    public static final String PATH_SCAN_VEHICLE_ACTIVITY = "/vehicle/path_scan_confirm_activity";

    /**钥匙管理-实时授权**/
    public static final String PATH_CAR_AUTHORIZATION_ACTIVITY = "/vehicle/path_car_authorization_activity";
    /**
     * Unlike most neighbouring values, this one has no _activity suffix. Its name ends in IMPL,
     * like the two alert-service entries above whose values end in _service_impl. Nothing in this
     * class ties a value's suffix to the kind of target it names, so the suffix alone should not
     * be relied on to tell what sort of target a route addresses.
     */
    public static final String PATH_CAR_SCAN_IMPL = "/vehicle/path_car_scan_impl";
    /**
     * Has no doc comment and, like the entry above it, no _activity suffix in its value. It sits
     * between the real-time authorisation route and the in-car mini-program container, so it
     * belongs with the owner-authorisation and key-management group.
     */
    public static final String PATH_CAR_ACTIVATE_BLE = "/vehicle/path_car_activate_ble";
    /**车载小程序容器**/
    public static final String PATH_CAR_WIDGET_ACTIVITY = "/vehicle/path_car_widget_activity";

    /**
     * The constant name ends in ACTIVITY, but the value ends in _service_detail with no _activity
     * suffix and drops the buy_car part of the name. Callers should always go through the constant
     * and never rebuild the string from the constant's name, because the two do not correspond
     * word for word.
     */
    public static final String PATH_BUY_CAR_PURCHASE_CAR_SERVICE_DETAIL_ACTIVITY="/vehicle/path_purchase_car_service_detail";
    /**蓝牙校准**/
    public static final String PATH_BLUETOOTH_CALIBRATION_ACTIVITY = "/vehicle/path_bluetooth_calibration_activity";
    /**人员检测**/
    public static final String PATH_PERSONAL_DETECTION_ACTIVITY = "/vehicle/path_personal_detection_activity";

    /**安心服务------------过往车况 start--------当前车况 **/
    public static final String PATH_HISTORY_INSPECTION_ACTIVITY = "/vehicle/path_history_inspection_activity";
    /**
     * The current-condition counterpart to the history inspection route above. The two together
     * make up the past and current vehicle-condition pages named in the preceding group comment,
     * which this entry shares.
     */
    public static final String PATH_VEHICLE_INSPECTION_ACTIVITY = "/vehicle/path_vehicle_inspection_activity";
    /**
     * The first of three car-order routes that carry no doc comment. Their values share the
     * path_car_order prefix and differ only in the last word, so a typo in that word would
     * silently address a different order screen rather than fail.
     */
    public static final String PATH_CAR_ORDER_REFUND_ACTIVITY = "/vehicle/path_car_order_refund_activity";
    /**
     * Order detail route. Its value differs from PATH_CAR_ORDER_ACTIVITY only by the _detail
     * segment, so the two must not be swapped when an order screen is opened.
     */
    public static final String PATH_CAR_ORDER_DETAIL_ACTIVITY = "/vehicle/path_car_order_detail_activity";
    /**
     * Base order route. It is the shortest value of the three order entries, and its string is a
     * prefix of both the refund and the detail values above, so any code that matches paths by
     * prefix rather than by exact equality would catch all three with this one value.
     */
    public static final String PATH_CAR_ORDER_ACTIVITY = "/vehicle/path_car_order_activity";

    /**智慧情景**/
    public static final String PATH_SITUATION_ADD_ACTIVITY = "/vehicle/situation_add";
    /**
     * Edit counterpart to the situation_add route just above it, both under the smart-scene group
     * comment. Like the other scene entries, its value drops the path_ prefix and the _activity
     * suffix that most routes in this class carry.
     */
    public static final String PATH_SITUATION_EDIT_ACTIVITY = "/vehicle/situation_edit";
    /**
     * Entry point of the smart-scene group. The constant name has no ENTRY word, but the value
     * ends in situation_entry, so a search for this screen by name and by value will give
     * different results.
     */
    public static final String PATH_SITUATION_ACTIVITY = "/vehicle/situation_entry";
    /**
     * Window page within the smart-scene group. Its value follows the _page suffix style used by
     * the comfort-control routes, such as the air-conditioner and seat pages, rather than the
     * _activity suffix.
     */
    public static final String PATH_SITUATION_WINDOW_PAGE_ACTIVITY = "/vehicle/situation_window_page";
    /**
     * Has no doc comment and is listed after the scene routes but before the current-condition
     * comment. Its value, /vehicle/sky_eye, uses the same short style as the scene entries, with
     * neither a path_ prefix nor an _activity suffix.
     */
    public static final String PATH_SKY_EYE_ACTIVITY = "/vehicle/sky_eye";

    /**当前车况**/
      //哨兵模式
    public static final String PATH_SENTRY_MODE_ACTIVITY = "/vehicle/path_sentry_mode_activity";

      //泊车操作
      public static final String PATH_PARK_OPERATION = "/vehicle/park_operate";

    /**智能柜充-----充停助手**/
    public static final String PATH_PARK_HELP = "/vehicle/park_help";

    /**远程升级**/
    public static final String PATH_OTA_ACTIVITY = "/vehicle/ota_control";

    /**智能柜充-----蓝牙,智能充电**/
    public static final String PATH_INTELLIGENT_RECHARGE_ACTIVITY = "/vehicle/intelligent_recharge";


}
