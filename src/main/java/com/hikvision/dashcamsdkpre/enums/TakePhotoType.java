/*
 * Lists normal, alert and platform photo capture with codes 0, 1 and 2, and builds a static
 * code-to-constant table when the enum loads so getValue can reverse the mapping.
 */
package com.hikvision.dashcamsdkpre.enums;

import android.util.SparseArray;

public enum  TakePhotoType {
    NORMAL_PHOTO(0),
    ALERT_PHOTO(1),
    PLATFORM_PHOTO(2);
    TakePhotoType(int type){
        mType = type;
    }

    private int mType;

    private static SparseArray<TakePhotoType> types = new SparseArray<>();
    static {
        TakePhotoType[] all = values();
        int count = all.length;

        for(int i = 0; i < count; ++i) {
            TakePhotoType t = all[i];
            types.put(t.getType(), t);
        }

    }

    /**
     * Any code outside 0 to 2 gives null.
     */
    public static TakePhotoType getValue(int type) {
        return types.get(type);
    }

    public int getType() {
        return this.mType;
    }
}
