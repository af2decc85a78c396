/*
 * Read-only holder for pass data: string getters plus a key-id list derived from previousKeyList.
 */
package com.quariria.key.nfc.interanl.dk.bean;

import java.util.ArrayList;

public class PassDataBean {
    private String vin;
    private String userId;
    private String keyId;
    private String passStr;
    private ArrayList<DeviceKeyBean> previousKeyList = new ArrayList<>();

    public String getVin() {
        return vin;
    }

    public String getUserId() {
        return userId;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getPassStr() {
        return passStr;
    }

    /**
     * Builds a fresh list on every call, adding each entry's keyId in list order. A null
     * previousKeyList yields an empty list rather than null.
     */
    public ArrayList<String> getPreviousKeyIdList() {
        ArrayList<String> keyIdList = new ArrayList<>();
        if (previousKeyList == null) {
            return keyIdList;
        }
        for (DeviceKeyBean deviceKey : previousKeyList) {
            keyIdList.add(deviceKey.keyId);
        }
        return keyIdList;
    }

}
