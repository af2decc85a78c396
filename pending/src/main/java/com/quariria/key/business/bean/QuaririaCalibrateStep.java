package com.quariria.key.business.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 车辆左侧门校准步骤定义，用于获取进度
 */
@Retention(RetentionPolicy.SOURCE)
public @interface QuaririaCalibrateStep {
    /**
     * 进入寻车状态更新前，车辆所处状态。必须满足的条件：1、钥匙和车辆连接成功。2、车辆左前门打开
     */
    int SET_CALIBRATION_IN_NORMAL = 5;
    /**
     * 车辆左前门关闭，并且和车辆的距离为大于等于5米
     */
    int SET_CALIBRATION_LEFT_DOOR_5M = 1;
    /**
     * 车辆左前门关闭，并且距离车辆10厘米之外
     */
    int SET_CALIBRATION_LEFT_DOOR_OUT_10CM = 2;
    /**
     * 车辆左前门关闭，并且紧挨车辆
     */
    int SET_CALIBRATION_LEFT_DOOR_IN_10CM = 3;
    /**
     * 车辆左前门关闭，靠近车辆后再远离4米之外
     */
    int SET_CALIBRATION_LEFT_DOOR_SIX_STEP = 4;
    /**
     * 取消寻车。
     */
    int SET_CALIBRATION_IN_CANCEL = 6;
}
