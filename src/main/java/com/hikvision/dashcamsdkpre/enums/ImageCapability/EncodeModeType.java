/*
 * Converts between the H264 and H265 encoding constants, their codes 0 and 1, and the labels
 * "H264" and "H265". A SparseArray keyed by code, built in the static block, backs getValue and
 * getDescriptionByType; getTypeByDescription loops over values().
 */
package com.hikvision.dashcamsdkpre.enums.ImageCapability;

import android.util.SparseArray;

public enum  EncodeModeType {
    ENCODE_MODE_H264(0, "H264"),
    ENCODE_MODE_H265(1, "H265");

    private int mType;
    private String mDescription;
    /**
     * Filled once during class initialization and only read afterwards.
     */
    private static SparseArray<EncodeModeType> types = new SparseArray<>();

    static {
        EncodeModeType[] _Types = values();
        for (EncodeModeType type : _Types) {
            types.put(type.getType(), type);
        }
    }

    EncodeModeType(int type, String description){
        this.mType = type;
        this.mDescription = description;
    }

    public static EncodeModeType getValue(int type){
        return types.get(type);
    }

    /**
     * "H265" returns 1; "H.265" or "h265" returns -1.
     */
    public static int getTypeByDescription(String description){
        for (EncodeModeType type : values()) {
            if (type.getDescription().equals(description)){
                return type.getType();
            }
        }
        return -1;
    }

    public static String getDescriptionByType(int i) {
        // Unknown codes give null instead of an exception.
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
