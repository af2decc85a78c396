/*
 * Pairs the TCP and UDP transport choices with the codes 0 and 1, and turns a code back into its
 * constant through a table filled when the class is initialised.
 */
package com.hikvision.dashcamsdkpre.enums;

import android.util.SparseArray;

public enum ProtocolType {
    TCP(0),
    UDP(1);

    ProtocolType(int type){
        mType = type;
    }

    private int mType;

    private static SparseArray<ProtocolType> types = new SparseArray<>();
    static {
        ProtocolType[] all = values();
        int count = all.length;

        for(int i = 0; i < count; ++i) {
            ProtocolType t = all[i];
            types.put(t.getType(), t);
        }

    }

    /**
     * Returns null for any code other than 0 or 1.
     */
    public static ProtocolType getValue(int type) {
        return types.get(type);
    }

    public int getType() {
        return this.mType;
    }
}
