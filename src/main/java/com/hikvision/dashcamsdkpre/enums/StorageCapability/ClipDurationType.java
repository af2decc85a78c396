/*
 * Lists the clip durations 1, 3 and 5 with the labels "1min", "3min" and "5min". Each code is the
 * minute count itself, not an index. Lookups by code go through a SparseArray built once from
 * values(), and lookups by label scan all constants.
 */
package com.hikvision.dashcamsdkpre.enums.StorageCapability;

import android.util.SparseArray;

import java.io.Serializable;

/**
 * 录像时长
 */
public enum ClipDurationType implements Serializable{
    CLIP_DURATION_ONE_MINUTE(1, "1min"),
    CLIP_DURATION_THREE_MINUTES(3, "3min"),
    CLIP_DURATION_FIVE_MINUTES(5, "5min");

    private int mType;
    private String mDescription;
    private static SparseArray<ClipDurationType> types = new SparseArray<>();

    ClipDurationType(int type, String description) {
        this.mType = type;
        this.mDescription = description;
    }

    static {
        ClipDurationType[] values = values();
        for (ClipDurationType type : values) {
            types.put(type.getType(), type);
        }
    }


    /**
     * Only 1, 3 and 5 resolve; getValue(2) or getValue(0) returns null.
     */
    public static ClipDurationType getValue(int type) {
        return types.get(type);
    }

    public static int getTypeByDescription(String description) {
        for (ClipDurationType type : values()) {
            if (type.getDescription().equals(description)) {
                return type.getType();
            }
        }
        return -1;
    }

    /**
     * Looks the code up twice and returns null when it is unknown. For example, 4 gives null and 5
     * gives "5min".
     */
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
