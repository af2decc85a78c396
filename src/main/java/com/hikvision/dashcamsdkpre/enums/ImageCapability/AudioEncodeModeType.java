/*
 * Holds a single audio encoding constant, AAC with code 0 and label "AAC", plus lookups between
 * code, label and constant. getValue and getDescriptionByType read a SparseArray filled in the
 * static block; getTypeByDescription scans values().
 */
package com.hikvision.dashcamsdkpre.enums.ImageCapability;

import android.util.SparseArray;

public enum AudioEncodeModeType {
    AAC(0, "AAC");

    private int mType;
    private String mDescription;
    private static SparseArray<AudioEncodeModeType> types = new SparseArray<>();

    static {
        AudioEncodeModeType[] _Types = values();
        for (AudioEncodeModeType type : _Types) {
            types.put(type.getType(), type);
        }
    }

    AudioEncodeModeType(int type, String description){
        this.mType = type;
        this.mDescription = description;
    }

    /**
     * Only code 0 resolves; every other code returns null.
     */
    public static AudioEncodeModeType getValue(int type){
        return types.get(type);
    }

    /**
     * "AAC" gives 0; any other string, or null, gives -1.
     */
    public static int getTypeByDescription(String description){
        for (AudioEncodeModeType type : values()) {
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
