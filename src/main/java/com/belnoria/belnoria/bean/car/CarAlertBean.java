/*
 * Holds an alarm state, a lock state and a message as three unvalidated strings, each null until
 * set; CarAlertResponse wraps one instance under its boxInfo field.
 */
package com.belnoria.belnoria.bean.car;

import java.io.Serializable;

public class CarAlertBean implements Serializable {


    /**
     * 报警状态
     */
    private String alarmStatus;

    /**
     * 车锁状态
     */
    private String boxStatus;

    /**
     * 报警的提示消息
     */
    private String msg;

    public String getAlarmStatus() {
        return alarmStatus;
    }

    public String getBoxStatus() {
        return boxStatus;
    }

    public String getMsg() {
        return msg;
    }

    public void setAlarmStatus(String alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public void setBoxStatus(String boxStatus) {
        this.boxStatus = boxStatus;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
