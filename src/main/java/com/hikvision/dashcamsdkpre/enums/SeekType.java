/*
 * Separates seeking by time (0) from seeking by data (1), and converts integer codes back to
 * constants through a table filled once at class load.
 */
package com.hikvision.dashcamsdkpre.enums;

import android.util.SparseArray;

public enum SeekType {
    SEEK_BY_TIME(0),
    SEEK_BY_DATA(1);

    SeekType(int type){
        mType = type;
    }

    private int mType;

    private static SparseArray<SeekType> types = new SparseArray<>();
    static {
        SeekType[] all = values();
        int count = all.length;

        for(int i = 0; i < count; ++i) {
            SeekType t = all[i];
            types.put(t.getType(), t);
        }

    }

    /**
     * A code other than 0 or 1 gives null.
     */
    public static SeekType getValue(int type) {
        return types.get(type);
    }

    public int getType() {
        return this.mType;
    }
}
