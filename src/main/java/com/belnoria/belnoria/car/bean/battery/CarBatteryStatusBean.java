/*
 * Holds one battery status record: a status string, a message, an integer priority, a start time
 * and a tboxStatus string. Every setter stores its argument as given, with no checks.
 */
package com.belnoria.belnoria.car.bean.battery;

import java.io.Serializable;

public class CarBatteryStatusBean implements Serializable {

    private String batteryStatus;
    private String msg;
    /**
     * This is a primitive int, so a priority that was never set reads as 0 rather than null.
     */
    private int priority;
    /**
     * This is a boxed Long, so it stays null until set, and unboxing a null into a long throws
     * NullPointerException.
     */
    private Long startTime;
    private String tboxStatus;

    public String getBatteryStatus() {
        return batteryStatus;
    }

    public String getMsg() {
        return msg;
    }

    public int getPriority() {
        return priority;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getTboxStatus() {
        return tboxStatus;
    }

    public void setBatteryStatus(String batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setStartTime(Long stratTime) {
        this.startTime = stratTime;
    }

    public void setTboxStatus(String tboxStatus) {
        this.tboxStatus = tboxStatus;
    }
}
