/*
 * Gathers the fixed values of remote car control: five-digit command codes, parameter values, how
 * a command is routed, display names and type ids of each control, duration labels, result status
 * strings, and the status values reported for windows, air conditioning, sunroof, doors, trunk and
 * ignition. ControlCommandIconEnum builds its entries from the command codes and parameters here.
 * There is no logic, so a value only has meaning when paired with the right group.
 */
package com.belnoria.belnoria.car.constants;

/**
 * 车控常量
 */
public class ControlCons {
    /*
以下操作为各版本车型具体指令操作枚举
"00101"     //车门锁车
"00102"     //车门解锁
"00103"     //闪灯
"00105"     //车窗关闭
"00106"     //车窗开启
"00107"     //天窗开启
"00108"     //天窗关闭
"00110"     //后备箱打开
"00120"     //后备箱关闭
"00111"     //发动机启动
"00112"     //发动机关闭
"00113"     //空调控制
"00115"     //座椅加热开启
"00116"     //座椅加热关闭
"00117"     //远程鸣笛
"00118"     //电池预热
"00134"     //蓝牙授权启动
     */

    /*车控指令码*/
    public static final String CONTROL_CMD_CODE_LOCKED = "00101";//车门锁
    /**
     * Codes are strings and must keep their leading zeros; they are not in numeric order, for
     * example honking is 00117 while window close is 00105.
     */
    public static final String CONTROL_CMD_CODE_UNLOCK = "00102";//车门解锁
    public static final String CONTROL_CMD_CODE_FLASH = "00103";//闪灯
    public static final String CONTROL_CMD_CODE_HONKING = "00117";//鸣笛
    public static final String CONTROL_CMD_CODE_WINDOW_CLOSE = "00105";//车窗关闭
    public static final String CONTROL_CMD_CODE_WINDOW_OPEN = "00106";//车窗打开
    public static final String CONTROL_CMD_CODE_SKYLIGHT_CLOSE = "00108";//天窗关闭
    public static final String CONTROL_CMD_CODE_SKYLIGHT_OPEN = "00107";//天窗打开
    public static final String CONTROL_CMD_CODE_TRUNK_CLOSE = "00120";//后备箱关闭
    public static final String CONTROL_CMD_CODE_TRUNK_OPEN = "00110";//后备箱打开
    public static final String CONTROL_CMD_CODE_ENGINE_CLOSE = "00112";//发动机关闭
    public static final String CONTROL_CMD_CODE_ENGINE_OPEN = "00111";//发动机打开
    public static final String CONTROL_CMD_CODE_AIR_CONTROL = "00113";//空调控制
    public static final String CONTROL_CMD_CODE_SEAT_HEATING_CLOSE = "00116";//座椅加热关闭
    public static final String CONTROL_CMD_CODE_SEAT_HEATING_OPEN = "00115";//座椅加热打开
    public static final String CONTROL_CMD_CODE_SEAT_VENTILATION_CLOSE = "00126";//座椅通风关闭
    public static final String CONTROL_CMD_CODE_SEAT_VENTILATION_OPEN = "00125";//座椅通风打开
    /**
     * Sentry mode 00129 takes the SENTRY_MODE parameters below, 1 for on and 2 for off.
     */
    public static final String CONTROL_CMD_CODE_SENTRY_MODE = "00129";//哨兵模式
    public static final String CONTROL_CMD_CODE_FRIDGE = "00128";//车载冰箱
    public static final String CONTROL_CMD_CODE_FRIDGE_OFFLINE = "00132";//车载冰箱离线通知
    public static final String CONTROL_CMD_CODE_FRIDGE_TIME = "00133";//车载冰箱时间
    public static final String CONTROL_CMD_CODE_AUTH_START = "00134";//蓝牙授权启动

    /**
     * 电池预热
     */
    public static final String COMMAND_BATTERY_PREHEATING = "00118";

    /**
     * Routing of a command: 0 none, 1 Bluetooth, 2 the telematics service, and 3 both, trying
     * Bluetooth first and then the telematics service.
     */
    public static final int COMMAND_TYPE_NONE = 0;//无
    public static final int COMMAND_TYPE_BLE = 1;//蓝牙
    public static final int COMMAND_TYPE_TSP = 2;//车联网
    public static final int COMMAND_TYPE_BOTH = 3;//蓝牙 & 车联网(优先蓝牙后车联网)


    /**
     * Parameter values only make sense together with their command code: 2 means little open for
     * the sunroof but cooling for the air conditioner, and window little open is 1 while sunroof
     * little open is 2.
     */
    public static final String CONTROL_CMD_PARAMS_WINDOW_OPEN = "0";//全开
    public static final String CONTROL_CMD_PARAMS_WINDOW_LITTLE_OPEN = "1";//小开
    public static final String CONTROL_CMD_PARAMS_SKYLIGHT_LITTLE_OPEN = "2";//小开
    public static final String CONTROL_CMD_PARAMS_AIR_HEAT = "12";//制热
    public static final String CONTROL_CMD_PARAMS_AIR_COOL = "2";//制冷

    /**
     * The car alert code 00201 uses 1 when the car has been shaken and 0 when it has not.
     */
    public static final String CONTROL_CMD_CAR_ALERT = "00201";//车辆警报
    public static final String CONTROL_CMD_CAR_ALERT_OPEN = "1";//车辆警报：车辆被震动状态
    public static final String CONTROL_CMD_CAR_ALERT_CLOSE = "0";//车辆警报：车辆未被震动状态

    public static final String SENTRY_MODE_CMD_PARAMS_ON = "1";//哨兵模式开启
    public static final String SENTRY_MODE_CMD_PARAMS_OFF = "2";//哨兵模式关闭

    /*指令操作界面显示文字*/
    public static final String REMOTE_TYPE_NAME_FIND = "寻车";
    public static final String REMOTE_TYPE_NAME_LOCKED = "车门锁";
    public static final String REMOTE_TYPE_NAME_WINDOW = "车窗";
    public static final String REMOTE_TYPE_NAME_SKYLIGHT = "天窗";
    public static final String REMOTE_TYPE_NAME_TRUNK = "尾门";
    public static final String REMOTE_TYPE_NAME_BLE = "蓝牙钥匙";
    public static final String REMOTE_TYPE_NAME_ENGINE = "发动机";
    public static final String REMOTE_TYPE_NAME_AC = "空调";
    public static final String REMOTE_TYPE_SEAT_HEATING = "座椅加热";
    public static final String REMOTE_TYPE_AUTH_START = "授权启动";//授权启动

    /*指令操作类型id*/
    public static final int REMOTE_TYPE_ID_FIND = 0;
    /**
     * Type ids are not contiguous: 9 and 12 to 18 have no constant in this class, so they cannot
     * be used as dense array indexes.
     */
    public static final int REMOTE_TYPE_ID_LOCKED = 1;
    public static final int REMOTE_TYPE_ID_WINDOW = 2;
    public static final int REMOTE_TYPE_ID_SKYLIGHT = 3;
    public static final int REMOTE_TYPE_ID_TRUNK = 4;
    public static final int REMOTE_TYPE_ID_BLE = 5;
    public static final int REMOTE_TYPE_ID_ENGINE = 6;
    public static final int REMOTE_TYPE_ID_AC = 7;
    public static final int REMOTE_TYPE_ID_CHAIR = 8;
    public static final int REMOTE_TYPE_ID_BATTERY_HEATING = 10;
    public static final int REMOTE_TYPE_ID_ENGINE_CLOSE = 11;
    public static final int REMOTE_TYPE_ID_AUTH_START = 19;

    /*指令控制 时长*/
    public static final String CONTROL_REMOTE_TIME_5_STR = "5分钟";
    /**
     * These labels equal the timeStr texts of ControlRemoteTimeEnum; change both together.
     */
    public static final String CONTROL_REMOTE_TIME_10_STR = "10分钟";
    public static final String CONTROL_REMOTE_TIME_15_STR = "15分钟";

    /*指令状态操作值*/
    public static final String CONTROL_OPERATION_STATUS_TIMEOUT = "CMD_TIMEOUT";//指令操作超时
    /**
     * Status strings name the outcome of a command run: timeout, other error, failure, still
     * processing, or success.
     */
    public static final String CONTROL_OPERATION_STATUS_ERROR = "CMD_OTHER_ERROR";//指令操作其他错误
    public static final String CONTROL_OPERATION_STATUS_FAILED = "CMD_FAILED";//指令操作失败
    public static final String CONTROL_OPERATION_STATUS_PROCESSING = "CMD_PROCESSING";//指令操作执行中
    public static final String CONTROL_OPERATION_STATUS_SUCCESS = "CMD_SUCCEED";//指令操作成功

    /*车辆状态*/
    public static final String GSV_WINDOW_STATUS_CLOSE = "0";//车窗关闭
    /**
     * Reported window state uses 1 for fully open and 2 for little open, unlike the command
     * parameters where full open is 0 and little open is 1, so a status value cannot be passed
     * back as a command parameter.
     */
    public static final String GSV_WINDOW_STATUS_OPEN = "1";//车窗打开
    public static final String GSV_WINDOW_STATUS_LITTLE_OPEN = "2";//车窗 小开

    public static final String GSV_AIR_STATUS_CLOSE = "0";//空调关闭
    public static final String GSV_AIR_STATUS_HEAT = "1";//空调制热
    public static final String GSV_AIR_STATUS_COOL = "2";//空调制冷

    /**
     * Sunroof position values are not ordered by how far it opens: closed is 4, fully open 7,
     * little open 6, slide 5, and tilt up 1, which also counts as little open.
     */
    public static final String GSV_SUNROOF_POS_CLOSE = "4";//天窗关闭
    public static final String GSV_SUNROOF_POS_FULLY_OPEN = "7";//天窗全开
    public static final String GSV_SUNROOF_POS_PARTIALLY = "6";//天窗小开
    public static final String GSV_SUNROOF_POS_SLIDE = "5";//天窗翻滑
    public static final String  GSV_SUNROOF_POS_TILT_UP="1";//天窗上翻，就是小开

    /**
     * The same 0 and 1 serve both door lock and trunk states.
     */
    public static final String GSV_STATUS_CLOSE = "0";//车门锁关闭，尾门关闭，
    public static final String GSV_STATUS_OPEN = "1";//车门开启，尾门开启

    public static final String GSV_IGNITION_STATUS_LOCK = "0";//点火已锁止
    /**
     * Ignition reports 0 for locked and 2 for started; 1 has no constant here.
     */
    public static final String GSV_IGNITION_STATUS_ON = "2";//点火已启动
}
