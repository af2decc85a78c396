/*
 * Links normal, manual and time-lapse recording to codes 0, 1 and 2. A static table built from
 * values() when the class loads lets getValue turn a code back into its constant.
 */
package com.hikvision.dashcamsdkpre.enums;

import android.util.SparseArray;

import java.io.Serializable;

public enum RecordType implements Serializable {
    NORMAL_RECORD(0),
    MANUAL_RECORD(1),
    TIME_LAPSE_RECORD(2);

    RecordType(int type) {
        mType = type;
    }

    private int mType;

    private static SparseArray<RecordType> types = new SparseArray<>();
    static {
        RecordType[] all = values();
        int count = all.length;

        for(int i = 0; i < count; ++i) {
            RecordType t = all[i];
            types.put(t.getType(), t);
        }

    }

    /**
     * Looks the code up in the prebuilt table in constant time. Any code outside 0 to 2 returns
     * null.
     */
    public static RecordType getValue(int type) {
        return types.get(type);
    }

    public int getType() {
        return this.mType;
    }
}
