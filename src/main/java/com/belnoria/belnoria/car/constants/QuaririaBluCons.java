/*
 * Keeps the Bluetooth control payloads as hex-digit strings, one per action such as lock, unlock,
 * lights, horn, engine, air conditioning, sunroof, windows and trunk. Each is stored as text
 * rather than bytes, with two hex digits standing for one byte.
 */
package com.belnoria.belnoria.car.constants;

/**
 * Most payloads are six hex digits, but the heating and cooling ones are eight, so code that reads
 * them must not assume a fixed length.
 */
public class QuaririaBluCons {

    /**
     * 车门解锁
     */
    public static final String BLE_CONTROL_UNLOCK_PAYLOAD = "010101";
    /**
     * 车门锁车
     */
    public static final String BLE_CONTROL_LOCKED_PAYLOAD = "010100";


    /**
     * 灯的操作位
     */
    public static final String BLE_CONTROL_LIGHT_CTRL_OPEN = "050100";
    /**
     * 喇叭操作位
     */
    public static final String BLE_CONTROL_HORN_CTRL_START = "060100";
    /**
     * 发动机开启位
     */
    public static final String BLE_CONTROL_ENGINE_OPEN = "070100";
    /**
     * 发动机关闭位
     */
    public static final String BLE_CONTROL_ENGINE_CLOSE = "070101";
    /**
     * 热泵开操作位
     */
    public static final String BLE_CONTROL_AIR_HEAT = "0802001E";
    /**
     * 制冷
     */
    public static final String BLE_CONTROL_AIR_COOL = "08020012";

    //关闭空调
    public static final String BLE_CONTROL_AIR_CLOSE = "080101";

    /**
     * 天窗开启位
     */
    public static final String BLE_CONTROL_SUN_ROOF_OPEN_BIT = "030100";
    //打开天窗
    public static final String BLE_CONTROL_SUN_ROOF_CTRL_OPEN = "030101";
    //关闭天窗
    public static final String BLE_CONTROL_SUN_ROOF_CTRL_CLOSE = "030102";


    /**
     * 窗户开启位
     */
    public static final String BLE_CONTROL_WIN_OPEN_BIT = "020100";
    //打开车窗
    public static final String BLE_CONTROL_WIN_CTRL_OPEN = "020101";
    //关闭车窗
    public static final String BLE_CONTROL_WIN_CTRL_CLOSE = "020102";


    /**
     * 尾箱操作位
     */
    public static final String BLE_CONTROL_TRUNK_OPEN = "040100";
    /**
     * Trunk close is a separate payload from trunk open; the two differ only in the last hex
     * digit.
     */
    public static final String BLE_CONTROL_TRUNK_CLOSE = "040101";

}
