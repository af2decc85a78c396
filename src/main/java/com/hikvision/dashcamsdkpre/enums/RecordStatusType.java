/*
 * Gives each recording state (none, normal, event) an integer code from 0 to 2, and keeps a static
 * SparseArray so a received code converts back to its state.
 */
package com.hikvision.dashcamsdkpre.enums;

import android.util.SparseArray;

public enum RecordStatusType {
    NOT_RECORD(0),
    NORMAL_RECORD(1),
    EVENT_RECORD(2);

    RecordStatusType(int type){
        mType = type;
    }

    private int mType;

    private static SparseArray<RecordStatusType> types = new SparseArray<>();
    static {
        RecordStatusType[] all = values();
        int count = all.length;

        for(int i = 0; i < count; ++i) {
            RecordStatusType t = all[i];
            types.put(t.getType(), t);
        }

    }

    /**
     * A code with no state, such as -1 or 3, gives null rather than an exception.
     */
    public static RecordStatusType getValue(int type) {
        return types.get(type);
    }

    public int getType() {
        return this.mType;
    }
}
