/*
 * Client kinds with int codes 0 for the vehicle app and 1 for the phone app, looked up through a
 * SparseArray filled at class load; getValue returns null for any other code.
 */
package com.hikvision.dashcamsdkpre.enums;

import android.util.SparseArray;

import java.io.Serializable;

public enum ClientType implements Serializable {
    /**
     * 车机客户端
     */
    VEHICLE_APP(0),
    /**
     * 手机客户端
     */
    PHONE_APP(1);

    private int mType;

    ClientType(int type) {
        this.mType = type;
    }

    private static SparseArray<ClientType> types = new SparseArray<>();

    static {
        for (ClientType type : ClientType.values()) {
            types.put(type.getType(), type);
        }
    }

    public static ClientType getValue(int value) {
        return types.get(value);
    }

    public int getType() {
        return mType;
    }
}
