/*
 * Maps video-quality codes to labels, 0 "sfine", 1 "fine" and 2 "normal", in both directions.
 * Codes are resolved through a SparseArray built in the static block, and labels through a linear
 * scan of values().
 */
package com.hikvision.dashcamsdkpre.enums.ImageCapability;

import android.util.SparseArray;

/**
 * Video quality enum
 */

public enum  VideoQualityType {
    VIDEO_QUALITY_BEST(0, "sfine"),
    VIDEO_QUALITY_GOOD(1, "fine"),
    VIDEO_QUALITY_NORMAL(2, "normal");

    private int mType;
    private String mDescription;

    VideoQualityType(int type, String description) {
        this.mType = type;
        this.mDescription = description;
    }

    /**
     * Filled once, in the static block below.
     */
    private static SparseArray<VideoQualityType> types = new SparseArray<VideoQualityType>();

    static {
        for (VideoQualityType t : VideoQualityType.values()) {
            types.put(t.getType(), t);
        }
    }

    /**
     * Returns null for codes outside 0 to 2.
     */
    public static VideoQualityType getValue(int type) {
        return types.get(type);
    }

    /**
     * Matching is exact, so "fine" gives 1 and does not match "sfine", while "Fine" gives -1.
     */
    public static int getTypeByDescription(String description) {
        for (VideoQualityType t : VideoQualityType.values()) {
            if (t.getDescription().equals(description)) {
                return t.getType();
            }
        }
        return -1;
    }

    /**
     * Returns null for an unknown code such as 3.
     */
    public static String getDescriptionByType(int type) {
        if (types.get(type) == null) {
            return null;
        } else {
            return types.get(type).getDescription();
        }
    }
    /**
     *
     * @return Video quality description
     */
    public String getDescription() {
        return mDescription;
    }

    public int getType() {
        return mType;
    }
}
