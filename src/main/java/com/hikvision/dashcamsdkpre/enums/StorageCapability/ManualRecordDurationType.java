/*
 * Lists manual recording lengths whose codes are the seconds themselves: 10, 20 and 30, labelled
 * "10s", "20s" and "30s". A SparseArray keyed by those codes is filled in the static block after
 * the constants exist; it serves getValue and getDescriptionByType, while getTypeByDescription
 * scans values().
 */
package com.hikvision.dashcamsdkpre.enums.StorageCapability;

import android.util.SparseArray;

import java.io.Serializable;

/**
 * 手动录像时长
 */
public enum ManualRecordDurationType implements Serializable{
    DURATION_10SECOND(10, "10s"),
    DURATION_20SECOND(20, "20s"),
    DURATION_30SECOND(30, "30s");

    private int mType;
    private String mDescription;
    private static SparseArray<ManualRecordDurationType> types = new SparseArray<>();

    ManualRecordDurationType(int type, String description) {
        this.mType = type;
        this.mDescription = description;
    }

    static {
        ManualRecordDurationType[] values = values();
        for (ManualRecordDurationType type : values) {
            types.put(type.getType(), type);
        }
    }


    /**
     * Codes between the listed ones, such as 15, return null.
     */
    public static ManualRecordDurationType getValue(int type) {
        return types.get(type);
    }

    /**
     * Only an exact label matches: "20s" gives 20, while "20" or a null label gives -1.
     */
    public static int getTypeByDescription(String description) {
        for (ManualRecordDurationType type : values()) {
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
