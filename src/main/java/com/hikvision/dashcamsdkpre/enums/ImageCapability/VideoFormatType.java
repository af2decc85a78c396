/*
 * Maps video-standard codes to labels, 0 to NTSC and 1 to PAL, in both directions. Lookups by code
 * use a SparseArray filled in the static block, and lookups by label scan values().
 */
package com.hikvision.dashcamsdkpre.enums.ImageCapability;

import android.util.SparseArray;

/**
 * Video format enums
 */
public enum VideoFormatType {
    VIDEO_FORMAT_NTSC(0, "NTSC"),
    VIDEO_FORMAT_PAL(1, "PAL");

    private String mDescription;
    private int mType;

    VideoFormatType(int type, String description) {
        this.mType = type;
        this.mDescription = description;
    }

    private static SparseArray<VideoFormatType> types = new SparseArray<VideoFormatType>();

    static {
        for (VideoFormatType t : VideoFormatType.values()) {
            types.put(t.getType(), t);
        }
    }

    /**
     * Returns null for any code but 0 or 1.
     */
    public static VideoFormatType getValue(int type) {
        return types.get(type);
    }

    /**
     * "PAL" gives 1, while a null or differently cased label gives -1.
     */
    public static int getTypeByDescription(String description) {
        for (VideoFormatType t : VideoFormatType.values()) {
            if (t.getDescription().equals(description)) {
                return t.getType();
            }
        }
        return -1;
    }

    /**
     * Looks the code up twice in the same map and returns null when it is missing.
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
