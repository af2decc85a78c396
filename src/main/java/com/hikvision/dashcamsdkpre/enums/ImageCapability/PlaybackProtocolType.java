/*
 * Converts between playback-protocol codes (0 HTTP, 1 PRIVATE) and their labels. Codes go through
 * a SparseArray built in the static block, and labels are matched by scanning values().
 */
package com.hikvision.dashcamsdkpre.enums.ImageCapability;

import android.util.SparseArray;

/**
 * Playback protocol enums
 */

public enum PlaybackProtocolType {
    PLAYBACK_PROTOCOL_HTTP(0, "HTTP"),
    PLAYBACK_PROTOCOL_PRIVATE(1, "PRIVATE");

    private String mDescription;
    private int mType;

    PlaybackProtocolType(int type, String description) {
        this.mType = type;
        this.mDescription = description;
    }

    /**
     * Declared after the constructor, but as a static field it is still initialized before the
     * static block fills it.
     */
    private static SparseArray<PlaybackProtocolType> types = new SparseArray<PlaybackProtocolType>();

    static {
        for (PlaybackProtocolType t : PlaybackProtocolType.values()) {
            types.put(t.getType(), t);
        }
    }

    /**
     * Returns null for any code other than 0 or 1.
     */
    public static PlaybackProtocolType getValue(int type) {
        return types.get(type);
    }

    /**
     * The match is exact and case-sensitive: "HTTP" gives 0, while "http" or null gives -1.
     */
    public static int getTypeByDescription(String description) {
        for (PlaybackProtocolType t : PlaybackProtocolType.values()) {
            if (t.getDescription().equals(description)) {
                return t.getType();
            }
        }
        return -1;
    }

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
