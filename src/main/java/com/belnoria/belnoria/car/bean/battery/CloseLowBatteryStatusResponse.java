/*
 * Carries the battery status, start time and tboxStatus. It mirrors part of CarBatteryStatusBean,
 * but names its time field stratTime rather than startTime, so the accessor names differ between
 * the two classes.
 */
package com.belnoria.belnoria.car.bean.battery;

import java.io.Serializable;

/**
 * @description：关闭低电量提示返回的数据模型
 **/
public class CloseLowBatteryStatusResponse implements Serializable {

    private String batteryStatus;
    /**
     * This is a boxed Long, so it is null until setStratTime stores a value.
     */
    private Long stratTime;
    private String tboxStatus;

    public String getBatteryStatus() {
        return batteryStatus;
    }

    public Long getStratTime() {
        return stratTime;
    }

    public String getTboxStatus() {
        return tboxStatus;
    }

    public void setBatteryStatus(String batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public void setStratTime(Long stratTime) {
        this.stratTime = stratTime;
    }

    public void setTboxStatus(String tboxStatus) {
        this.tboxStatus = tboxStatus;
    }

}
