/*
 * Maps the Wi-Fi band codes 0 and 1 to enum constants and their text labels "2.4G" and "5G", in
 * both directions. A static SparseArray filled once from values() serves lookups by code, while
 * lookup by label scans the constants.
 */
package com.hikvision.dashcamsdkpre.enums.NetworkCapability;

import android.util.SparseArray;

/**
 * 无线网卡频段
 */
public enum WifiFrequencyType {
    FREQUENCY_2_4G(0, "2.4G"), FREQUENCY_5G(1, "5G");

    private int mType;
    private String mDescription;
    private static SparseArray<WifiFrequencyType> types = new SparseArray<>();

    WifiFrequencyType(int type, String description) {
        this.mType = type;
        this.mDescription = description;
    }

    static {
        WifiFrequencyType[] values = values();
        for (WifiFrequencyType type : values) {
            types.put(type.getType(), type);
        }
    }


    /**
     * Returns null for any code other than 0 or 1, for example getValue(2).
     */
    public static WifiFrequencyType getValue(int type) {
        return types.get(type);
    }

    /**
     * The label must match exactly and is case-sensitive: "5G" gives 1, while "5g" or null gives
     * -1.
     */
    public static int getTypeByDescription(String description) {
        for (WifiFrequencyType type : values()) {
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
