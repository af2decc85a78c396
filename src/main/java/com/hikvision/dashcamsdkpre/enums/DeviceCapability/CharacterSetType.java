/*
 * Maps between the two character set constants, their integer codes and their text labels. A
 * static SparseArray built once from values() serves code lookups, while label lookups scan the
 * constants in declaration order.
 */
package com.hikvision.dashcamsdkpre.enums.DeviceCapability;

import android.util.SparseArray;

public enum CharacterSetType {
    CHARACTER_SET_GB2312(0, "GB2312"),
    CHARACTER_SET_UNICODE(1, "Unicode");

    private int mType;
    private String mDescription;
    /**
     * Keyed by each constant's code; a second constant with the same code would overwrite the
     * first here.
     */
    private static SparseArray<CharacterSetType> types = new SparseArray<>();

    static {
        CharacterSetType[] _Types = values();
        for (CharacterSetType type : _Types) {
            types.put(type.getType(), type);
        }
    }

    CharacterSetType(int type, String description){
        this.mType = type;
        this.mDescription = description;
    }

    /**
     * Returns null for any code without a constant, e.g. getValue(2).
     */
    public static CharacterSetType getValue(int type){
        return types.get(type);
    }

    public static int getTypeByDescription(String description){
        for (CharacterSetType type : values()) {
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
