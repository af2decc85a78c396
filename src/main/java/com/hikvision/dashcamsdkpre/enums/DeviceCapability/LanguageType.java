/*
 * Links the English and simplified Chinese constants to the codes 0 and 1 and to the labels
 * "english" and "chinese_simple". A SparseArray filled in the static block answers code lookups;
 * label lookups walk values().
 */
package com.hikvision.dashcamsdkpre.enums.DeviceCapability;

import android.util.SparseArray;

public enum LanguageType {
    LANGUAGE_EN(0, "english"),
    LANGUAGE_CN(1, "chinese_simple");

    private int mType;
    private String mDescription;
    /**
     * Declared above the static block so the array exists before the block registers the constants
     * in it.
     */
    private static SparseArray<LanguageType> types = new SparseArray<>();

    static {
        LanguageType[] _Types = values();
        for (LanguageType type : _Types) {
            types.put(type.getType(), type);
        }
    }

    LanguageType(int type, String description){
        this.mType = type;
        this.mDescription = description;
    }

    public static LanguageType getValue(int type){
        return types.get(type);
    }

    /**
     * Returns -1 when no label equals the argument, including null.
     */
    public static int getTypeByDescription(String description){
        for (LanguageType type : values()) {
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
