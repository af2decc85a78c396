/*
 * Holds the AUTO, CHAP and PAP verification choices with codes 0, 1 and 2, and maps a code back to
 * its constant through a table built at class load.
 */
package com.hikvision.dashcamsdkpre.enums;

import android.util.SparseArray;

public enum VerifyType {
    AUTO(0),
    CHAP(1),
    PAP(2);

    VerifyType(int type){
        mType = type;
    }

    private int mType;

    private static SparseArray<VerifyType> types = new SparseArray<>();
    static {
        VerifyType[] all = values();
        int count = all.length;

        for(int i = 0; i < count; ++i) {
            VerifyType t = all[i];
            types.put(t.getType(), t);
        }

    }

    /**
     * Returns null for codes outside 0 to 2.
     */
    public static VerifyType getValue(int type) {
        return types.get(type);
    }

    public int getType() {
        return this.mType;
    }
}
