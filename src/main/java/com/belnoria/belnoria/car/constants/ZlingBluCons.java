/*
 * Holds hex-string payloads for Bluetooth key commands, grouped by the feature named in each
 * comment, plus a helper that turns such a string into a byte array. Every payload has an even
 * number of hex digits (six, eight or ten), so hexStringToBytes gives three, four or five bytes
 * for them.
 */
package com.belnoria.belnoria.car.constants;

import android.text.TextUtils;

/**
 * 蓝牙钥匙控车
 */
public class ZlingBluCons {


    //蓝牙钥匙控车指令
    //车门
    public static final String BLE_CONTROL_LOCKED_PAYLOAD = "00010100"; //上锁
    public static final String BLE_CONTROL_UNLOCK_PAYLOAD = "00010101"; //解锁
    //灯光
    public static final String BLE_CONTROL_LIGHT_CTRL_OPEN = "000200";  //灯光闪烁
    //鸣笛
    public static final String BLE_CONTROL_HORN_CTRL_START = "000300";  //鸣笛
    //窗户
    public static final String BLE_CONTROL_WIN_CTRL_CLOSE = "00040100"; //窗户关闭
    /**
     * Close, open and gap-open values for the window differ only in their last hex pair, and the
     * sun-roof set follows the same layout, so a wrong final pair sends another command of the
     * same group.
     */
    public static final String BLE_CONTROL_WIN_CTRL_OPEN = "00040102";  //窗户打开

    public static final String BLE_CONTROL_WIN_OPEN_BIT = "00040101";   //窗户缝隙打开
    //天窗
    public static final String BLE_CONTROL_SUN_ROOF_CTRL_CLOSE = "00050100";  //天窗关闭
    public static final String BLE_CONTROL_SUN_ROOF_CTRL_OPEN = "00050102";  //天窗打开
    public static final String BLE_CONTROL_SUN_ROOF_OPEN_BIT = "00050101";  //天窗缝隙打开
    //后备箱
    public static final String BLE_CONTROL_TRUNK_CLOSE = "00060100";  //后备箱关闭
    public static final String BLE_CONTROL_TRUNK_OPEN = "00060101";   //后备箱打开
    //车辆
    public static final String BLE_CONTROL_ENGINE_OPEN = "00070101";  //启动车辆
    public static final String BLE_CONTROL_ENGINE_CLOSE = "00070100"; //关闭车辆
    //空调
    public static final String BLE_CONTROL_AIR_CLOSE = "00080100"; //空调关闭
    public static final String BLE_CONTROL_AIR_COOL = "00080101";   //制冷
    /**
     * The D here is uppercase, which hexStringToBytes accepts because it lowercases its input
     * before reading digits.
     */
    public static final String BLE_CONTROL_AIR_HEAT = "0008010D";   //制热
    //座椅加热
    public static final String BLE_CONTROL_SEAT_HEATING_OFF = "00090100";
    public static final String BLE_CONTROL_SEAT_HEATING_LEVEL_1 = "00090101";
    public static final String BLE_CONTROL_SEAT_HEATING_LEVEL_2 = "00090102";
    public static final String BLE_CONTROL_SEAT_HEATING_LEVEL_3 = "00090103";
    //座椅通风
    public static final String BLE_CONTROL_SEAT_VENTILATION_OFF = "000A0100";
    public static final String BLE_CONTROL_SEAT_VENTILATION_LEVEL_1 = "000A0101";
    public static final String BLE_CONTROL_SEAT_VENTILATION_LEVEL_2 = "000A0102";
    public static final String BLE_CONTROL_SEAT_VENTILATION_LEVEL_3 = "000A0103";
    //冰箱
    public static final String BLE_CONTROL_FRIDGE_OFFLINE_ON = "000C0101"; //立即开启
    public static final String BLE_CONTROL_FRIDGE_OFFLINE_OFF = "000C0102";//立即关闭

    //定时启动
    public static final String BLE_CONTROL_FRIDGE_TIME = "000D01";

    public static final String BLE_CONTROL_FRIDGE_COOL = "000B0201"; //制冷
    public static final String BLE_CONTROL_FRIDGE_HEAT = "000B0202"; //制热
    /**
     * Ten digits long, so it converts to five bytes where the neighbouring fridge values give
     * four.
     */
    public static final String BLE_CONTROL_FRIDGE_OFF = "000B020300";//关闭，补充两个字节的00默认值
    //RKE
    //进入
    public static final String RKE_COMMAND_PARKING_IN = "10030101"; //进入泊车
    public static final String RKE_COMMAND_PARKING_LEFT = "10030102";
    public static final String RKE_COMMAND_PARKING_RIGHT = "10030103";
    //寻车+预启动
    public static final String RKE_COMMAND_START_ENGINE = "100200"; //启动车辆
    public static final String RKE_COMMAND_PRE_START_IN = "10010101"; //远程预启动进入车辆
    public static final String RKE_COMMAND_PRE_START_OUT_HORIZONTAL = "10010102";
    public static final String RKE_COMMAND_PRE_START_OUT_VERTICAL = "10010103";
    //心跳
    public static final String RKE_COMMAND_HEART_BEAT = "100700";  //RKE心跳使能
    //泊车暂停/继续
    public static final String RKE_COMMAND_PARKING_PAUSE = "100400"; //暂停泊车
    public static final String RKE_COMMAND_PARKING_CONTINUE = "100500"; //继续泊车
    //控制车辆停靠
    public static final String RKE_COMMAND_PARKING_FORWARD = "10060101";
    public static final String RKE_COMMAND_PARKING_BACKWARD = "10060102";

    /**
     * 16进制的字符串表示转成字节数组
     *
     * @param hexString 16进制格式的字符串
     * @return byte[] 字节数组
     */
    public static byte[] hexStringToBytes(String hexString) {
        // TextUtils.isEmpty is true for both null and an empty string, so either input returns
        // null rather than an empty array, and callers must check for null.
        if (TextUtils.isEmpty(hexString)) {
            return null;
        }
        hexString = hexString.toLowerCase();
        // The array holds one byte per two hex digits; the shift halves the length, so "0a1f"
        // gives two bytes.
        final byte[] byteArray = new byte[hexString.length() >> 1];
        int index = 0;
        for (int i = 0; i < hexString.length(); i++) {
            // The loop counts output bytes with i while index walks two characters per byte at
            // 2*i; once index passes the last character, every byte is filled and the array is
            // returned. For "0a1f": i=0 reads 0 and a into 0x0A, i=1 reads 1 and f into 0x1F, and
            // at i=2 index is 4, past 3, so it returns.
            if (index > hexString.length() - 1) {
                return byteArray;
            }
            byte highDit = (byte) (Character.digit(hexString.charAt(index), 16) & 0xFF);
            byte lowDit = (byte) (Character.digit(hexString.charAt(index + 1), 16) & 0xFF);
            // The first digit becomes the high four bits and the second the low four, so digits 1
            // and f give 0x10 | 0x0F = 0x1F.
            byteArray[i] = (byte) (highDit << 4 | lowDit);
            index += 2;
        }
        return byteArray;
    }


}
