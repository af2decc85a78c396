/*
 * Source-retained int constants that tell peripheral kinds apart: 1 is a vehicle device and 2 is a
 * charging pile.
 */
package com.quariria.key.config.ble;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PeripheralType {
    /**
     * 车辆设备
     */
    int VEHICLE = 0x01;
    /**
     * 充电桩
     */
    int CHARGING_PILE = 0x02;
}
