/*
 * Source-retained int constants for the Bluetooth positioning mode, from 1 (the SDK does no
 * positioning) to 6. The modes cover one or several peripherals, multiple connections and two
 * calibration variants. BlePeripheralProperty.Builder uses MULTI_PERIPHERAL by default.
 */
package com.quariria.key.config.ble;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BleLocationType {
    /**
     * SDK不做蓝牙定位
     */
    int NONE = 0x01;
    /**
     * 单个Peripheral设备进行位置辅助更新；
     */
    int SINGLE_PERIPHERAL = 0x02;
    /**
     * 多个Peripheral设备进行位置辅助更新；
     */
    int MULTI_PERIPHERAL = 0x03;
    /**
     * 多个Peripheral设备，多连接进行位置辅助更新；
     */
    int MULTI_PERIPHERAL_MULTI_CONNECT = 0x04;
    /**
     * 单个Peripheral设备进行位置辅助更新，并且进行简单校准；
     */
    int SINGLE_PERIPHERAL_WITH_SIMPLE_CALIBRATE = 0x05;
    /**
     * 多个Peripheral设备进行位置辅助更新，并且进行自校准；
     */
    int MULTI_PERIPHERAL_WITH_SELF_CALIBRATION = 0x06;
}
