/*
 * Maps stream codes 1 and 2 to the labels "main" and "sub" and back. Unlike the other enums here,
 * codes start at 1, so code 0 has no constant. A SparseArray built in the static block serves code
 * lookups, and scans of values() serve label lookups.
 */
package com.hikvision.dashcamsdkpre.enums.ImageCapability;

import android.util.SparseArray;

/**
 *Video stream type enum
 */

public enum VideoStreamType {
    VIDEO_STREAM_SUB(1, "main"),
    VIDEO_STREAM_MAIN(2, "sub");

    private int mType;
    private String mDescription;

    VideoStreamType(int type, String description) {
        this.mType = type;
        this.mDescription = description;
    }

    private static SparseArray<VideoStreamType> types = new SparseArray<VideoStreamType>();

    static {
        for (VideoStreamType t : VideoStreamType.values()) {
            types.put(t.getType(), t);
        }
    }

    /**
     * getValue(0) returns null.
     */
    public static VideoStreamType getValue(int type) {
        return types.get(type);
    }

    /**
     * "main" gives 1, "sub" gives 2, and anything else gives -1.
     */
    public static int getTypeByDescription(String description) {
        for (VideoStreamType t : VideoStreamType.values()) {
            if (t.getDescription().equals(description)) {
                return t.getType();
            }
        }
        return -1;
    }

    /**
     * Returns null for 0 or any code above 2.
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
