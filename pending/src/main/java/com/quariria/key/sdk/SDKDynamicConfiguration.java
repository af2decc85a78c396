/*
 * Keeps two process-wide switches as static fields that any caller can read or change at run time
 * through static getters and setters. One controls whether BLE callbacks read the connected device
 * object and is off by default. The other controls whether the vehicle status feature runs and is
 * on by default.
 */
package com.quariria.key.sdk;

public class SDKDynamicConfiguration {

    // 蓝牙底层回调是否读取蓝牙当前连接对象的 Device 的设备对象  默认是 false
    // 如果上层有需要读取当前连接设备对象的信息则需要打开这个值
    private static boolean enableReadBleDevice = false;
    private static boolean enableVehicleStatus = true; // 车辆状态功能开关，默认开启

    public static boolean isEnableReadBleDevice() {
        return enableReadBleDevice;
    }

    public static boolean isEnableVehicleStatus() {
        return enableVehicleStatus;
    }

    public static void setEnableReadBleDevice(boolean enableReadBleDevice) {
        SDKDynamicConfiguration.enableReadBleDevice = enableReadBleDevice;
    }

    public static void setEnableVehicleStatus(boolean enableVehicleStatus) {
        SDKDynamicConfiguration.enableVehicleStatus = enableVehicleStatus;
    }
}
