/*
 * Maps nine audio bit rate choices to the codes 0 to 8 and labels from "DEFAULT" to "192Kbps". A
 * code is the constant's position in the list, not the rate, so "128Kbps" has code 7. A
 * SparseArray filled in the static block resolves codes; a scan of values() resolves labels.
 */
package com.hikvision.dashcamsdkpre.enums.ImageCapability;

import android.util.SparseArray;

public enum AudioBitRateType {
    AUDIO_BIT_RATE_DEFAULT(0, "DEFAULT"),
    AUDIO_BIT_RATE_8(1, "8Kbps"),
    AUDIO_BIT_RATE_16(2, "16Kbps"),
    AUDIO_BIT_RATE_32(3, "32Kbps"),
    AUDIO_BIT_RATE_48(4, "48Kbps"),
    AUDIO_BIT_RATE_64(5, "64Kbps"),
    AUDIO_BIT_RATE_96(6, "96Kbps"),
    AUDIO_BIT_RATE_128(7, "128Kbps"),
    AUDIO_BIT_RATE_192(8, "192Kbps");

    private int mType;
    private String mDescription;
    private static SparseArray<AudioBitRateType> types = new SparseArray<>();

    static {
        AudioBitRateType[] _Types = values();
        for (AudioBitRateType type : _Types) {
            types.put(type.getType(), type);
        }
    }

    AudioBitRateType(int type, String description){
        this.mType = type;
        this.mDescription = description;
    }

    public static AudioBitRateType getValue(int type){
        return types.get(type);
    }

    /**
     * Case matters: "128kbps" returns -1, while "128Kbps" returns 7.
     */
    public static int getTypeByDescription(String description){
        for (AudioBitRateType type : values()) {
            if (type.getDescription().equals(description)){
                return type.getType();
            }
        }
        return -1;
    }

    /**
     * Codes below 0 or above 8 yield null.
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
