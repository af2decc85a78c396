/*
 * Converts between the 16:9 and 4:3 aspect ratio constants, codes 0 and 1, and their labels "16:9"
 * and "4:3". A SparseArray keyed by code, filled in the static block, backs code lookups; a loop
 * over values() backs label lookups.
 */
package com.hikvision.dashcamsdkpre.enums.ImageCapability;

import android.util.SparseArray;

public enum  AspectRatioType {
    ASPECT_RATIO_16_9(0, "16:9"),
    ASPECT_RATIO_4_3(1, "4:3");

    private int mType;
    private String mDescription;
    private static SparseArray<AspectRatioType> types = new SparseArray<>();

    static {
        AspectRatioType[] _Types = values();
        for (AspectRatioType type : _Types) {
            types.put(type.getType(), type);
        }
    }

    AspectRatioType(int type, String description){
        this.mType = type;
        this.mDescription = description;
    }

    public static AspectRatioType getValue(int type){
        return types.get(type);
    }

    /**
     * "4:3" returns 1; "4/3", "" or null returns -1, since String.equals needs an exact match.
     */
    public static int getTypeByDescription(String description){
        for (AspectRatioType type : values()) {
            if (type.getDescription().equals(description)){
                return type.getType();
            }
        }
        return -1;
    }

    public static String getDescriptionByType(int i) {
        // Null for codes outside 0 and 1.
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
