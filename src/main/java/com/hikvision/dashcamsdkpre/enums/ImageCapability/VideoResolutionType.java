/*
 * Maps resolution codes to labels, 0 "1080P" and 1 "720P", and back. Codes go through a
 * SparseArray filled in the static block, and labels through a scan of values().
 */
package com.hikvision.dashcamsdkpre.enums.ImageCapability;

import android.util.SparseArray;

/**
 * Resolution Enum
 */

public enum VideoResolutionType {
    RESOLUTION_0(0, "1080P"),
    RESOLUTION_1(1, "720P");

    private int mType;
    private String mDescription;

    VideoResolutionType(int type, String description) {
        this.mType = type;
        this.mDescription = description;
    }

    private static SparseArray<VideoResolutionType> types = new SparseArray<VideoResolutionType>();

    static {
        for (VideoResolutionType t : VideoResolutionType.values()) {
            types.put(t.getType(), t);
        }
    }

    /**
     * Returns null for codes other than 0 and 1.
     */
    public static VideoResolutionType getValue(int type) {
        return types.get(type);
    }

    /**
     * Requires the label with its uppercase P: "720P" gives 1, while "720p" gives -1.
     */
    public static int getTypeByDescription(String description) {
        for (VideoResolutionType t : VideoResolutionType.values()) {
            if (t.getDescription().equals(description)) {
                return t.getType();
            }
        }
        return -1;
    }

    /**
     * Returns null for unknown codes, otherwise the label of the matching constant.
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
