/*
 * Names the main and sub streams with codes 1 and 2, and turns codes back into constants through a
 * SparseArray filled once when the class is initialised.
 */
package com.hikvision.dashcamsdkpre.enums;

import android.util.SparseArray;

/**
 * 码流
 */
public enum  StreamType {
    MAIN_STREAM(1),
    SUB_STREAM(2);
    StreamType(int type){
        mType = type;
    }

    private int mType;

    private static SparseArray<StreamType> types = new SparseArray<>();
    static {
        StreamType[] all = values();
        int count = all.length;

        for(int i = 0; i < count; ++i) {
            StreamType t = all[i];
            types.put(t.getType(), t);
        }

    }

    /**
     * Codes here start at 1, so getValue(0) returns null, as does any code other than 1 or 2.
     */
    public static StreamType getValue(int type) {
        return types.get(type);
    }

    public int getType() {
        return this.mType;
    }
}
