/*
 * Holds four Bluetooth version labels as constant strings in decimal form, from 1.0 up to 2.6.
 */
package com.belnoria.belnoria.car.constants;

public class BluetoothCons {
    //蓝牙1.0
    public static final String BLUETOOTH_VERSION_1 = "1.0";
    //蓝牙2.0
    public static final String BLUETOOTH_VERSION_2 = "2.0";
    //蓝牙2.5
    public static final String BLUETOOTH_VERSION_2_5 = "2.5";
    //蓝牙2.6
    public static final String BLUETOOTH_VERSION_2_6 = "2.6";
}
