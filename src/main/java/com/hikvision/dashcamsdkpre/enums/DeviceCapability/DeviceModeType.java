/*
 * Converts between the record and playback mode constants, their integer codes and the strings
 * "record" and "playback". Codes resolve through a SparseArray filled in a static block, labels
 * through a linear scan of values().
 */
package com.hikvision.dashcamsdkpre.enums.DeviceCapability;

import android.util.SparseArray;

public enum DeviceModeType {
    DEVICE_MODE_RECORD(0, "record"),
    DEVICE_MODE_PLAYBACK(1, "playback");

    private int mType;
    private String mDescription;
    private static SparseArray<DeviceModeType> types = new SparseArray<>();

    static {
        DeviceModeType[] _Types = values();
        for (DeviceModeType type : _Types) {
            types.put(type.getType(), type);
        }
    }

    DeviceModeType(int type, String description){
        this.mType = type;
        this.mDescription = description;
    }

    public static DeviceModeType getValue(int type){
        return types.get(type);
    }

    /**
     * Matching is exact and case-sensitive: "record" gives 0, while "Record" or null gives -1.
     */
    public static int getTypeByDescription(String description){
        for (DeviceModeType type : values()) {
            if (type.getDescription().equals(description)){
                return type.getType();
            }
        }
        return -1;
    }

    /**
     * Returns null rather than throwing when the code is unknown, as for 2.
     */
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
