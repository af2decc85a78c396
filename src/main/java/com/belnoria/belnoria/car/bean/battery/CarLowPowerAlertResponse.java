/*
 * Top-level low-power alert response: alarmInfo holds a CarAlarmAlertBean, whose batteryStatus in
 * turn holds the actual status fields.
 */
package com.belnoria.belnoria.car.bean.battery;

import java.io.Serializable;

public class CarLowPowerAlertResponse implements Serializable {
    private CarAlarmAlertBean alarmInfo;
    public CarAlarmAlertBean getAlarmInfo() {
        return alarmInfo;
    }

    public void setAlarmInfo(CarAlarmAlertBean alarmInfo) {
        this.alarmInfo = alarmInfo;
    }

}
