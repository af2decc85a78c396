/*
 * Maps smart-encoding mode codes to lowercase labels, 0 to "off" and 1 to "smart264", and back.
 * The static block registers each constant in a SparseArray by code for getValue and
 * getDescriptionByType, while getTypeByDescription walks values() instead.
 */
package com.hikvision.dashcamsdkpre.enums.ImageCapability;

import android.util.SparseArray;

/**
 *Smart encode mode enum
 */

public enum StaticSmartEncodeModeType {
    SMART_OFF(0, "off"),
    SMART_264(1, "smart264");

    private int mType;
    private String mDescription;

    StaticSmartEncodeModeType(int type, String description) {
        this.mType = type;
        this.mDescription = description;
    }

    /**
     * Keyed by mType, so if two constants shared a code only the later one would remain here.
     */
    private static SparseArray<StaticSmartEncodeModeType> types = new SparseArray<StaticSmartEncodeModeType>();

    static {
        for (StaticSmartEncodeModeType t : StaticSmartEncodeModeType.values()) {
            types.put(t.getType(), t);
        }
    }

    public static StaticSmartEncodeModeType getValue(int type) {
        return types.get(type);
    }

    /**
     * Labels are lowercase: "smart264" gives 1, while "SMART264" gives -1.
     */
    public static int getTypeByDescription(String description) {
        for (StaticSmartEncodeModeType t : StaticSmartEncodeModeType.values()) {
            if (t.getDescription().equals(description)) {
                return t.getType();
            }
        }
        return -1;
    }

    /**
     * Returns null for codes other than 0 and 1.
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
