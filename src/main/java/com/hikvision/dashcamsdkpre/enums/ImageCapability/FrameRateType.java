/*
 * Maps the 25fps and 30fps frame rate constants to codes 0 and 1 and to those labels. The code is
 * the position, not the rate, so 30fps has code 1. A static SparseArray serves code lookups, and a
 * scan of values() serves label lookups.
 */
package com.hikvision.dashcamsdkpre.enums.ImageCapability;

import android.util.SparseArray;

public enum  FrameRateType {
    FRAME_RATE_25FPS(0, "25fps"),
    FRAME_RATE_30FPS(1, "30fps");

    private int mType;
    private String mDescription;
    private static SparseArray<FrameRateType> types = new SparseArray<>();

    static {
        FrameRateType[] _Types = values();
        for (FrameRateType type : _Types) {
            types.put(type.getType(), type);
        }
    }

    FrameRateType(int type, String description){
        this.mType = type;
        this.mDescription = description;
    }

    /**
     * Codes other than 0 and 1, including 25 or 30, return null.
     */
    public static FrameRateType getValue(int type){
        return types.get(type);
    }

    public static int getTypeByDescription(String description){
        for (FrameRateType type : values()) {
            if (type.getDescription().equals(description)){
                return type.getType();
            }
        }
        return -1;
    }

    public static String getDescriptionByType(int i) {
        if (null == types.get(i)) {
            return null;
        }
        return types.get(i).getDescription();
    }

    public String getDescription(){
        return mDescription;
    }

    public int getType(){
        return mType;
    }

}
