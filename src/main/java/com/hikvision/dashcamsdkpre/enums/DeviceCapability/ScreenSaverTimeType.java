/*
 * Maps five screen saver time choices to the codes 0, 1, 3, 5 and 10 and labels from "off" to
 * "10minute". The sparse codes are registered once in a SparseArray by the static block; getValue
 * and getDescriptionByType read it, while getTypeByDescription scans values() in declaration
 * order.
 */
package com.hikvision.dashcamsdkpre.enums.DeviceCapability;

import android.util.SparseArray;

public enum ScreenSaverTimeType {
    SHUTDOWN_DELAY_OFF(0, "off"),
    SHUTDOWN_DELAY_ONE_MINUTE(1, "1minute"),
    SHUTDOWN_DELAY_THREE_MINUTES(3, "3minute"),
    SHUTDOWN_DELAY_FIVE_MINUTES(5, "5minute"),
    SHUTDOWN_DELAY_TEN_MINUTES(10, "10minute");

    private int mType;
    private String mDescription;
    private static SparseArray<ScreenSaverTimeType> types = new SparseArray<>();

    static {
        ScreenSaverTimeType[] _Types = values();
        for (ScreenSaverTimeType type : _Types) {
            types.put(type.getType(), type);
        }
    }

    ScreenSaverTimeType(int type, String description){
        this.mType = type;
        this.mDescription = description;
    }

    /**
     * Returns null for a gap such as 4; getValue(5) gives SHUTDOWN_DELAY_FIVE_MINUTES.
     */
    public static ScreenSaverTimeType getValue(int type){
        return types.get(type);
    }

    /**
     * Returns -1 if nothing matches, e.g. "2minute".
     */
    public static int getTypeByDescription(String description){
        for (ScreenSaverTimeType type : values()) {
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
