/*
 * Maps G-sensor level codes 0 to 3 to Chinese labels meaning off, low, middle and high, and back.
 * Code lookups use a SparseArray filled in the static block, and label lookups scan values().
 */
package com.hikvision.dashcamsdkpre.enums.IntelligentCapability;

import android.util.SparseArray;

/**
 * G-Sensor level
 */

public enum GSensorType {
    SENSOR_TYPE_OFF(0, "关闭"),
    SENSOR_TYPE_LOW(1, "低"),
    SENSOR_TYPE_MIDDLE(2, "中"),
    SENSOR_TYPE_HIGH(3, "高");

    private int mType;
    private String mDescription;

    GSensorType(int type, String description) {
        this.mType = type;
        this.mDescription = description;
    }

    private static SparseArray<GSensorType> types = new SparseArray<GSensorType>();

    static {
        for (GSensorType t : GSensorType.values()) {
            types.put(t.getType(), t);
        }
    }

    /**
     * Returns null for codes outside 0 to 3.
     */
    public static GSensorType getValue(int type) {
        return types.get(type);
    }

    /**
     * Expects the Chinese label itself: "低" gives 1, while English "low" gives -1.
     */
    public static int getTypeByDescription(String description) {
        for (GSensorType t : GSensorType.values()) {
            if (t.getDescription().equals(description)) {
                return t.getType();
            }
        }
        return -1;
    }

    /**
     * Returns null for unknown codes, otherwise the Chinese label.
     */
    public static String getDescriptionByType(int type) {
        if (types.get(type) == null) {
            return null;
        } else {
            return types.get(type).getDescription();
        }
    }

    public String getDescription() {
        return mDescription;
    }

    public int getType() {
        return mType;
    }
}
