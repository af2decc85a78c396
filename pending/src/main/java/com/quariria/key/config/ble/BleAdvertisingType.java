/*
 * Source-retained int constants for how the advertised Bluetooth name is handled, from 1 (left
 * unchanged) to 3 (changed so the system cannot recognize it).
 */
package com.quariria.key.config.ble;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BleAdvertisingType {

    /**
     * 名称不进行修改
     */
    int NONE = 0x01;
    /**
     * 名称进行修改，但是修改后的名称很容易被系统识别
     */
    int SIMPLE_ADVERTISING = 0x02;
    /**
     * 修改广播名称，防止系统识别
     */
    int IDENTIFIED_ADVERTISING = 0x03;
}
