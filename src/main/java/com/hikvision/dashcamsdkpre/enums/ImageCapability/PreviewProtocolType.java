/*
 * Converts between preview-protocol codes (0 RTSP, 1 PRIVATE) and their labels. A SparseArray
 * filled in the static block serves code lookups, and a linear scan of values() serves label
 * lookups.
 */
package com.hikvision.dashcamsdkpre.enums.ImageCapability;

import android.util.SparseArray;

/**
 * Play protocol enum
 */
public enum PreviewProtocolType {
    PREVIEW_PROTOCOL_RTSP(0, "RTSP"),
    PREVIEW_PROTOCOL_PRIVATE(1, "PRIVATE");

    private int mType;
    private String mDescription;

    PreviewProtocolType(int type, String description) {
        this.mType = type;
        this.mDescription = description;
    }

    private static SparseArray<PreviewProtocolType> types = new SparseArray<PreviewProtocolType>();

    static {
        for (PreviewProtocolType t : PreviewProtocolType.values()) {
            types.put(t.getType(), t);
        }
    }

    /**
     * Returns null when the code is not 0 or 1.
     */
    public static PreviewProtocolType getValue(int type) {
        return types.get(type);
    }

    /**
     * "RTSP" gives 0, but "rtsp", null or any other text gives -1, since equals is case-sensitive.
     */
    public static int getTypeByDescription(String description) {
        for (PreviewProtocolType t : PreviewProtocolType.values()) {
            if (t.getDescription().equals(description)) {
                return t.getType();
            }
        }
        return -1;
    }

    /**
     * Returns null for unknown codes, so callers must check the result before use.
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
