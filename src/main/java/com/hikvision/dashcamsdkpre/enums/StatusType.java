/*
 * Represents connection state as CONNECTED (0) or DISCONNECTED (1), with a static table keyed by
 * getStatus so a numeric status maps back to its constant.
 */
package com.hikvision.dashcamsdkpre.enums;

import android.util.SparseArray;

public enum StatusType {
    CONNECTED(0),
    DISCONNECTED(1);

    StatusType(int status) {
        mStatus = status;
    }

    private int mStatus;

    private static SparseArray<StatusType> types = new SparseArray<>();
    static {
        StatusType[] all = values();
        int count = all.length;

        for(int i = 0; i < count; ++i) {
            StatusType t = all[i];
            types.put(t.getStatus(), t);
        }

    }

    /**
     * Returns null when the status is neither 0 nor 1.
     */
    public static StatusType getValue(int status) {
        return types.get(status);
    }

    public int getStatus() {
        return this.mStatus;
    }
}
