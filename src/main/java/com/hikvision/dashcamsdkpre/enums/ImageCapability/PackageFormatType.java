/*
 * Converts between the PS and MP4 packaging constants, codes 0 and 1, and the labels "PS" and
 * "MP4". Code lookups go through a SparseArray filled in the static block; label lookups scan
 * values().
 */
package com.hikvision.dashcamsdkpre.enums.ImageCapability;

import android.util.SparseArray;

public enum  PackageFormatType {
    PACKAGE_FORMAT_PS(0, "PS"),
    PACKAGE_FORMAT_MP4(1, "MP4");

    private int mType;
    private String mDescription;
    private static SparseArray<PackageFormatType> types = new SparseArray<>();

    static {
        PackageFormatType[] _Types = values();
        for (PackageFormatType type : _Types) {
            types.put(type.getType(), type);
        }
    }

    PackageFormatType(int type, String description){
        this.mType = type;
        this.mDescription = description;
    }

    public static PackageFormatType getValue(int type){
        return types.get(type);
    }

    /**
     * "MP4" gives 1, while "mp4" or null gives -1 because equals is exact and is called on the
     * constant's label.
     */
    public static int getTypeByDescription(String description){
        for (PackageFormatType type : values()) {
            if (type.getDescription().equals(description)){
                return type.getType();
            }
        }
        return -1;
    }

    public static String getDescriptionByType(int i) {
        // Null for codes other than 0 and 1.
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
