/*
 * Maps four power-off delay choices to codes equal to the number in their labels, 0, 10, 30 and
 * 60, with labels "off", "10s", "30s" and "60s". Codes go through a SparseArray built in the
 * static block; labels go through a scan of values().
 */
package com.hikvision.dashcamsdkpre.enums.DeviceCapability;

import android.util.SparseArray;

public enum PowerOffDelayType {
    SHUTDOWN_DELAY_OFF(0, "off"),
    SHUTDOWN_DELAY_TEN_SECONDS(10, "10s"),
    SHUTDOWN_DELAY_THIRTY_SECONDS(30, "30s"),
    SHUTDOWN_DELAY_SIXTY_SECONDS(60, "60s");

    private int mType;
    private String mDescription;
    private static SparseArray<PowerOffDelayType> types = new SparseArray<>();

    static {
        PowerOffDelayType[] _Types = values();
        for (PowerOffDelayType type : _Types) {
            types.put(type.getType(), type);
        }
    }

    PowerOffDelayType(int type, String description){
        this.mType = type;
        this.mDescription = description;
    }

    /**
     * Any code other than those four, such as 20, returns null.
     */
    public static PowerOffDelayType getValue(int type){
        return types.get(type);
    }

    /**
     * "30s" gives 30; "30" gives -1 because the match is exact.
     */
    public static int getTypeByDescription(String description){
        for (PowerOffDelayType type : values()) {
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
