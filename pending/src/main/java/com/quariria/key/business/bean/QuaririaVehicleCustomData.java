/*
 * Holds pass-through data addressed to a vehicle by vin, flagged as ciphertext or plain text, with
 * plain text as the default.
 */
package com.quariria.key.business.bean;

import android.text.TextUtils;

/**
 * 车辆自定义数据
 */
public class QuaririaVehicleCustomData {
    private String vin;
    //密文数据还是明文数据，默认是false,意味着是一个明文数据
    private boolean isCipher;

    //透传数据
    private byte[] customData;

    public byte[] getCustomData() {
        return customData;
    }

    public String getVin() {
        return vin;
    }

    public boolean isInvalid() {
        // Invalid when the vin is null or empty or there is no data byte; isCipher is not
        // considered.
        if (TextUtils.isEmpty(vin) || customData == null || customData.length == 0) {
            return true;
        }

        return false;
    }

    public boolean isCipher() {
        return isCipher;
    }

    public void setCipher(boolean cipher) {
        isCipher = cipher;
    }

    public void setCustomData(byte[] customData) {
        this.customData = customData;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
