/*
 * Holds the fragments of one BLE message while BleDataReceiver collects them; its package-private
 * fields are written by the receiver directly.
 */
package com.quariria.key.ble.transfer;

import com.quariria.key.tools.ByteTools;
import com.quariria.key.tools.DKString;

import java.util.ArrayList;

/**
 * 接收数据模型。
 */
public final class BleReceiveModel {
    //车辆VIN
    String vin = "";
    //包分类序号
    short msgSerialCode = 0x000;

    /**
     * Fragments in arrival order, each with its own 12-byte header; the first one supplies the
     * header of the joined message.
     */
    ArrayList<byte[]> dataList = new ArrayList<>();
    short allLen = 0;


    @Override
    public String toString() {
        // Appends the hex of every non-null fragment with no separator.
        final StringBuilder sb = new StringBuilder("BleReceiveModel{");
        sb.append("vin = ").append(DKString.captchaString(vin));
        sb.append(", msgSerialCode = ").append(msgSerialCode);
        sb.append(", dataList=");
        StringBuilder temp = new StringBuilder();
        if (dataList != null) {
            for (byte[] item : dataList) {
                if (item != null) {
                    temp.append(ByteTools.hexBytes2String(item));
                }
            }
        }
        sb.append(temp.toString());

        sb.append(", allLen=").append(allLen);
        sb.append('}');
        return sb.toString();
    }
}
