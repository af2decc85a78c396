/*
 * Maps three picture quality constants to the codes 0, 1 and 2 and the labels "sfine", "fine" and
 * "normal". A SparseArray filled in the static block answers code lookups; getTypeByDescription
 * walks values() in declaration order.
 */
package com.hikvision.dashcamsdkpre.enums.ImageCapability;

import android.util.SparseArray;

public enum  PicQualityType {
    PIC_QUALITY_BEST(0, "sfine"),
    PIC_QUALITY_GOOD(1, "fine"),
    PIC_QUALITY_NORMAL(2, "normal");

    private int mType;
    private String mDescription;
    private static SparseArray<PicQualityType> types = new SparseArray<>();

    static {
        PicQualityType[] _Types = values();
        for (PicQualityType type : _Types) {
            types.put(type.getType(), type);
        }
    }

    PicQualityType(int type, String description){
        this.mType = type;
        this.mDescription = description;
    }

    public static PicQualityType getValue(int type){
        return types.get(type);
    }

    /**
     * "fine" returns 1 and does not match "sfine", because the comparison is whole-string
     * equality.
     */
    public static int getTypeByDescription(String description){
        for (PicQualityType type : values()) {
            if (type.getDescription().equals(description)){
                return type.getType();
            }
        }
        return -1;
    }

    public static String getDescriptionByType(int i) {
        // getDescriptionByType(0) gives "sfine"; 3 gives null.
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
