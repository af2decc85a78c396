/*
 * Maps two OSD time layouts to the codes 1 and 2 and to pattern labels that order date and time
 * differently. No constant uses code 0, so lookups for 0 miss. A SparseArray filled in the static
 * block answers code lookups; a scan of values() answers label lookups.
 */
package com.hikvision.dashcamsdkpre.enums.ImageCapability;

import android.util.SparseArray;

public enum  OSDTimeFormatType {
    OSD_TIME_FORMAT_1(1, "YYYY-MM-DD hh-mm-ss"),
    OSD_TIME_FORMAT_2(2, "hh-mm-ss YYYY-MM-DD");

    private int mType;
    private String mDescription;
    private static SparseArray<OSDTimeFormatType> types = new SparseArray<>();

    static {
        OSDTimeFormatType[] _Types = values();
        for (OSDTimeFormatType type : _Types) {
            types.put(type.getType(), type);
        }
    }

    OSDTimeFormatType(int type, String description){
        this.mType = type;
        this.mDescription = description;
    }

    public static OSDTimeFormatType getValue(int type){
        return types.get(type);
    }

    /**
     * The full pattern must match exactly, e.g. "hh-mm-ss YYYY-MM-DD" returns 2; anything else
     * returns -1.
     */
    public static int getTypeByDescription(String description){
        for (OSDTimeFormatType type : values()) {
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
