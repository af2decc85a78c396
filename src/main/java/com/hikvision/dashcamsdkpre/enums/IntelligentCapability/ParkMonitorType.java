/*
 * Maps parking-monitor level codes 0 to 3 to the same Chinese off, low, middle and high labels
 * used for the G-sensor levels, and back. A SparseArray filled in the static block resolves codes,
 * and a scan of values() resolves labels.
 */
package com.hikvision.dashcamsdkpre.enums.IntelligentCapability;

import android.util.SparseArray;

/**
 * Park monitor level
 */
public enum ParkMonitorType {
    PARK_MONITOR_OFF(0, "关闭"),
    PARK_MONITOR_LOW(1, "低"),
    PARK_MONITOR_MIDDLE(2, "中"),
    PARK_MONITOR_HIGH(3, "高");

    private int mType;
    private String mDescription;

    ParkMonitorType(int type, String description) {
        this.mType = type;
        this.mDescription = description;
    }

    private static SparseArray<ParkMonitorType> types = new SparseArray<ParkMonitorType>();

    static {
        for (ParkMonitorType t : ParkMonitorType.values()) {
            types.put(t.getType(), t);
        }
    }

    /**
     * Returns null for codes outside 0 to 3.
     */
    public static ParkMonitorType getValue(int type) {
        return types.get(type);
    }

    /**
     * "高" gives 3, while English names or null give -1.
     */
    public static int getTypeByDescription(String description) {
        for (ParkMonitorType t : ParkMonitorType.values()) {
            if (t.getDescription().equals(description)) {
                return t.getType();
            }
        }
        return -1;
    }

    /**
     * Returns null for unknown codes, so check the result before use.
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
