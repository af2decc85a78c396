/*
 * Collects string and int constants for vehicle ownership, authentication status, alert switches,
 * power and device types, head-unit actions and service feature names, with no methods or state.
 * Several groups reuse the same short values such as "0", "1" and "2", so a value alone does not
 * tell which group it came from.
 */
package com.belnoria.belnoria.car.constants;

public class VehicleCons {


    //车主
    public static final String VEHICLE_TYPE_IS_OWNER = "1";

    //授权人
    public static final String VEHICLE_TYPE_IS_AUTH = "0";

    //未认证
    public static final String VEHICLE_AUTH_STATUS_DISABLED = "DISABLED";
    //等待审核
    public static final String VEHICLE_AUTH_STATUS_INREVIEW = "INREVIEW";
    //成功
    public static final String VEHICLE_AUTH_STATUS_SUCCEED = "SUCCEED";
    //失败
    public static final String VEHICLE_AUTH_STATUS_FAILED = "FAILED";


    /*====================默认值======================*/
    //不显示弹窗
    public static final String CAR_ALERT_WIN_HIDE = "0";

    //显示弹窗
    public static final String CAR_ALERT_WIN_SHOW = "1";

    //警报业务处于【关闭】状态
    public static final String CAR_ALERT_STATUS_CLOSE = "0";

    //警报业务处于【打开】状态
    public static final String CAR_ALERT_STATUS_OPEN = "1";

    //低电提醒业务处于【打开】状态
    public static final String CAR_LOW_POWER_ALERT_STATUS_OPEN = "1";

    //超低电提醒业务处于【打开】状态
    public static final String CAR_ULTRA_LOW_POWER_ALERT_STATUS_OPEN = "2";

    //低电提醒只弹窗一次(低电)
    public static final String CAR_LOW_POWER_ALERT_WIN_SHOW = "1";

    /**
     * The value, car_model_cache_new, differs from the constant name, so any lookup must use this
     * constant's value and not a string built from the name.
     */
    public static final String CAR_MODEL_CACHE = "car_model_cache_new";//全局缓存车型信息


    //当前需要查看的车型的绑定车辆的车牌号
    public static final String IS_SPECIAL_CAR = "is_special_car";

    /**
     * The value mixes case, and Java string comparison is case-sensitive, so latlng_key would not
     * match it.
     */
    public static final String LAT_LNG_KEY = "LatLng_key";

    //紧急联系人状态类型
    public static final String CONTACT_TYPE_EMERGENCY_CONTACT = "EMERGENCY_CONTACT";


    /**
     * Web消息
     */
    public static final String VEHICLE_ACTION_BIND_VEHICLE = "BIND_VEHICLE"; //绑定车辆

    /*===============刷新车辆后的业务类型=========*/

    public static final String VEHICLE_POWER_TYPE_EV = "EV";//纯电

    /**
     * Power types are two-letter uppercase codes compared as strings, so hv or Hv does not equal
     * this value.
     */
    public static final String VEHICLE_POWER_TYPE_HV = "HV";//插电混

    public static final String VEHICLE_POWER_TYPE_FV = "FV";//燃油车


    //首页单车、sos、车详情状态
    public static final String VEHICLE_STATUS_TYPE_DEFAULT = "default";
    public static final String VEHICLE_STATUS_CMD_TYPE = "VEHICLE";
    public static final String VEHICLE_STATUS_DEVICE_TYPE_MOBILE = "MOBILE";

    /**
     * Unlike most values here, these device types are lowercase.
     */
    public static final String VEHICLE_DEVICE_TYPE_BLUETOOTH = "bluetooth";
    public static final String VEHICLE_DEVICE_TYPE_TBOX = "tbox";

    /**
     * 用户和车辆关系：
     */
    public static final String VEHICLE_RELATION_TYPE_OWNED = "OWNED"; //拥有者
    public static final String VEHICLE_RELATION_TYPE_AUTHORIZE = "AUTHORIZE"; //授权人


    /**
     * These operation types are ints 0, 1 and 2, unlike the string codes around them, so they
     * compare with == rather than equals.
     */
    public static final int VEHICLE_AUTH_OP_TYPE_REGISTER = 0;     // 登记申请
    public static final int VEHICLE_AUTH_OP_TYPE_LOGOUT = 1;       // 注销申请
    public static final int VEHICLE_AUTH_OP_TYPE_CHANGE = 2;       // 变更申请

    public static final String VEHICLE_HU_ACTION_LOGIN = "LOGIN";      // 车机登录
    /**
     * LOGINOUT begins with LOGIN, so a startsWith("LOGIN") check would match both actions; only
     * equals separates them.
     */
    public static final String VEHICLE_HU_ACTION_LOGIN_OUT = "LOGINOUT";  // 车机登出

    public static final String VEHICLE_OPEN_CAR_NET = "OPENED";         // 已开通车联网



    //属性信息
    public static final String VEHICLE_SERVICE_SENTRY_MODE = "哨兵模式";
    /**
     * These service constants hold Chinese text rather than codes, so any comparison needs exactly
     * the same characters, including the ASCII letters in OTA升级.
     */
    public static final String VEHICLE_SERVICE_LIVE_TESTING = "活体检测";
    public static final String VEHICLE_SERVICE_TRAVEL_PATH = "行程轨迹";
    public static final String VEHICLE_SERVICE_CAR_FRIDGE = "车载冰箱";
    public static final String VEHICLE_SERVICE_SKY_EYE = "天眼模式";
    public static final String VEHICLE_SERVICE_TRAFFIC_DATA_RECORDER = "行车记录仪";
    public static final String VEHICLE_SERVICE_OTA_UPGRADE = "OTA升级";
    public static final String VEHICLE_SERVICE_USERS_REPORT = "用户报告";


    public static final String VEHICLE_SERVICE_BATTERY_PREHEATING = "电池预热";
    public static final String VEHICLE_SERVICE_INTELLIGENT_RECHARGE = "智能补电";
    public static final String VEHICLE_SERVICE_POWER_TESTING = "电量检测";
    public static final String VEHICLE_SERVICE_SITUATION = "情景模式";
    public static final String VEHICLE_SERVICE_MEDICAL = "爱车体检";
    public static final String VEHICLE_SERVICE_FLOW_RENEWAL = "流量续费";


}
