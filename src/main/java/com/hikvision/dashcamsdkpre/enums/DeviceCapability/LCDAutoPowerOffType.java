/*
 * Maps the five LCD auto power-off choices to integer codes and labels such as "3minute". The
 * codes 0, 1, 3, 5 and 10 are not contiguous, so a SparseArray keyed by code, filled once in the
 * static block, answers getValue while label lookups scan values().
 */
package com.hikvision.dashcamsdkpre.enums.DeviceCapability;

import android.util.SparseArray;

public enum LCDAutoPowerOffType {
    SHUTDOWN_DELAY_OFF(0, "off"),
    SHUTDOWN_DELAY_ONE_MINUTE(1, "1minute"),
    SHUTDOWN_DELAY_THREE_MINUTES(3, "3minute"),
    SHUTDOWN_DELAY_FIVE_MINUTES(5, "5minute"),
    SHUTDOWN_DELAY_TEN_MINUTES(10, "10minute");

    private int mType;
    private String mDescription;
    private static SparseArray<LCDAutoPowerOffType> types = new SparseArray<>();

    static {
        LCDAutoPowerOffType[] _Types = values();
        for (LCDAutoPowerOffType type : _Types) {
            types.put(type.getType(), type);
        }
    }

    LCDAutoPowerOffType(int type, String description){
        this.mType = type;
        this.mDescription = description;
    }

    /**
     * getValue(3) yields SHUTDOWN_DELAY_THREE_MINUTES, and getValue(2) yields null.
     */
    public static LCDAutoPowerOffType getValue(int type){
        return types.get(type);
    }

    public static int getTypeByDescription(String description){
        for (LCDAutoPowerOffType type : values()) {
            if (type.getDescription().equals(description)){
                return type.getType();
            }
        }
        return -1;
    }

    /**
     * Static overload of the instance getDescription(); it returns the label for a code or null,
     * e.g. 10 gives "10minute".
     */
    public static String getDescription(int i) {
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
