/*
 * Source-retained int constants for how the peripheral name is built: 1 uses the VIN, 2 the MAC, 3
 * the VIN then the MAC, and 4 the MAC then the VIN.
 */
package com.quariria.key.config.ble;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PeripheralNameType {
    /**
     * 以车辆VIN码命名
     */
    int BY_VEHICLE_VIN = 0x01;
    /**
     * 以Peripheral的MAC命名
     */
    int BY_PERIPHERAL_MAC = 0x02;
    /**
     * 以VIN码加MAC命名
     */
    int BY_PERIPHERAL_VIN_MAC = 0x03;
    /**
     * 以MAC加VIN码命名
     */
    int BY_PERIPHERAL_MAC_VIN = 0x04;
}
