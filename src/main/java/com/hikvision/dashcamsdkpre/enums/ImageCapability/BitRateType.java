/*
 * Maps six video bit rate choices, "512Kbps" through "12288Kbps", to the codes 0 to 5. Codes are
 * list positions rather than rates, e.g. "8192Kbps" is code 4. The static block registers each
 * constant in a SparseArray for code lookups; label lookups loop over values().
 */
package com.hikvision.dashcamsdkpre.enums.ImageCapability;

import android.util.SparseArray;

public enum  BitRateType {
    BIT_RATE_512(0, "512Kbps"),
    BIT_RATE_1024(1, "1024Kbps"),
    BIT_RATE_2048(2, "2048Kbps"),
    BIT_RATE_4096(3, "4096Kbps"),
    BIT_RATE_8192(4, "8192Kbps"),
    BIT_RATE_12288(5, "12288Kbps");

    private int mType;
    private String mDescription;
    private static SparseArray<BitRateType> types = new SparseArray<>();

    static {
        BitRateType[] _Types = values();
        for (BitRateType type : _Types) {
            types.put(type.getType(), type);
        }
    }

    BitRateType(int type, String description){
        this.mType = type;
        this.mDescription = description;
    }

    /**
     * getValue(5) gives BIT_RATE_12288; getValue(6) gives null.
     */
    public static BitRateType getValue(int type){
        return types.get(type);
    }

    /**
     * Returns -1 for a label that is not an exact match, such as "2048".
     */
    public static int getTypeByDescription(String description){
        for (BitRateType type : values()) {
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
