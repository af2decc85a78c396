/*
 * Wraps a single CarBatteryStatusBean as the battery part of an alert payload;
 * CarLowPowerAlertResponse holds it as alarmInfo.
 */
package com.belnoria.belnoria.car.bean.battery;

import java.io.Serializable;

public class CarAlarmAlertBean implements Serializable {

    private CarBatteryStatusBean batteryStatus;

    public CarBatteryStatusBean getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(CarBatteryStatusBean batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

}
