/*
 * Maps five audio sampling rate choices to the codes 0 to 4 and labels "DEFAULT", "8kHZ", "16kHZ",
 * "32kHZ" and "48kHZ". The code is the list position, so 48kHZ is code 4. Codes resolve through a
 * SparseArray filled once in the static block, labels through a scan of values().
 */
package com.hikvision.dashcamsdkpre.enums.ImageCapability;

import android.util.SparseArray;

public enum  AudiosamplingRateType {
    AUDIO_SAMPLING_RATE_DEFAULT(0, "DEFAULT"),
    AUDIO_SAMPLING_RATE_8(1, "8kHZ"),
    AUDIO_SAMPLING_RATE_16(2, "16kHZ"),
    AUDIO_SAMPLING_RATE_32(3, "32kHZ"),
    AUDIO_SAMPLING_RATE_48(4, "48kHZ");

    private int mType;
    private String mDescription;
    private static SparseArray<AudiosamplingRateType> types = new SparseArray<>();

    static {
        AudiosamplingRateType[] _Types = values();
        for (AudiosamplingRateType type : _Types) {
            types.put(type.getType(), type);
        }
    }

    AudiosamplingRateType(int type, String description){
        this.mType = type;
        this.mDescription = description;
    }

    public static AudiosamplingRateType getValue(int type){
        return types.get(type);
    }

    /**
     * Labels use the spelling "kHZ"; "16kHz" finds nothing and returns -1, while "16kHZ" returns
     * 2.
     */
    public static int getTypeByDescription(String description){
        for (AudiosamplingRateType type : values()) {
            if (type.getDescription().equals(description)){
                return type.getType();
            }
        }
        return -1;
    }

    /**
     * Null for any code outside 0 to 4.
     */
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
