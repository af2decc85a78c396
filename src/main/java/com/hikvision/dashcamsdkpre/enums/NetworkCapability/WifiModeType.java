/*
 * Pairs the working-mode codes 0 (AP) and 1 (STATION) with enum constants and labels. A static
 * SparseArray, filled from values() when the class initializes, answers code lookups, while label
 * lookups scan the constants.
 */
package com.hikvision.dashcamsdkpre.enums.NetworkCapability;

import android.util.SparseArray;

/**
 * 行车记录仪工作模式
 */
public enum WifiModeType {
    WIFI_MODE_AP(0, "AP"),
    WIFI_MODE_STATION(1, "STATION");

    private int mType;
    private String mDescription;
    private static SparseArray<WifiModeType> types = new SparseArray<>();

    WifiModeType(int type, String description) {
        this.mType = type;
        this.mDescription = description;
    }

    static {
        WifiModeType[] values = values();
        for (WifiModeType type : values) {
            types.put(type.getType(), type);
        }
    }


    /**
     * Unknown codes give null, so callers must check the result before using it.
     */
    public static WifiModeType getValue(int type) {
        return types.get(type);
    }

    /**
     * The label must match exactly, so "STATION" returns 1 but "station" returns -1.
     */
    public static int getTypeByDescription(String description) {
        for (WifiModeType type : values()) {
            if (type.getDescription().equals(description)) {
                return type.getType();
            }
        }
        return -1;
    }

    public static String getDescriptionByType(int type) {
        if (types.get(type) == null) {
            return null;
        }
        return types.get(type).getDescription();
    }


    public String getDescription() {
        return mDescription;
    }

    public int getType() {
        return mType;
    }
}
