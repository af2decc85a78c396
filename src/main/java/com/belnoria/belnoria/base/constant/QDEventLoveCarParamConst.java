/*
 * Parameter key strings in lowercase snake_case, none of them final. Door lock, engine, bluetooth
 * key, air conditioner and window name parts. The three remote_control_ keys record the part, the
 * operation and the time.
 */
package com.belnoria.belnoria.base.constant;

public class QDEventLoveCarParamConst {

    public static String PHONE = "phone";//手机号
    public static String CAR_MODEL = "car_model";//车型
    /**
     * VIN, car name and licence plate sit with phone and car_model as keys that identify the car
     * and its owner.
     */
    public static String VIN = "vin";
    public static String CAR_NAME = "car_name";
    public static String LICENSE_PLATE = "license_plate";
    public static String VALIDITY_PERIOD = "validity_period";//有效时间
    public static String SUBMIT_RESULT = "submit_result";//提交结果
    public static String NAME = "name";//名称
    public static String FUNCTION_NAME = "function_name";
    public static String INSURANCE_PHONE = "insurance_phone";//保险电话

    public static String DOOR_LOCK = "door_lock"; // 车门
    public static String ENGINE = "engine";     // 引擎
    public static String BLUETOOTH_KEY = "bluetooth_key"; // 蓝牙钥匙
    public static String AIR_CONDITIONER = "air_conditioner"; // 空调
    public static String REMOTE_CONTROL_PART = "remote_control_part"; // 远程控制部件
    public static String REMOTE_CONTROL_OP = "remote_control_op"; // 远程操作
    public static String REMOTE_CONTROL_TIME = "remote_control_time";   // 远程控制时间
    public static String WINDOW = "window"; // 车窗

    /**
     * Result-detail key, separate from submit_result.
     */
    public static String RET_INFO = "ret_info"; // 结果

}
