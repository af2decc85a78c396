/*
 * Platform kinds with codes 0 to 2, where 0 is the UNKNOWN constant. getValue(0) therefore returns
 * UNKNOWN, but an unlisted code such as 3 returns null rather than UNKNOWN.
 */
package com.hikvision.dashcamsdkpre.enums;

import android.util.SparseArray;

/**
 * 平台类型
 */
public enum PlatformType {
    /**
     * 未指定
     */
    UNKNOWN(0),
    /**
     * EHOME
     */
    EHOME(1),
    /**
     * IOV
     */
    IOV(2);

    private int mType;

    PlatformType(int type) {
        this.mType = type;
    }

    private static SparseArray<PlatformType> types = new SparseArray<>();

    static {
        for (PlatformType type : PlatformType.values()) {
            types.put(type.getType(), type);
        }
    }

    public static PlatformType getValue(int value) {
        return types.get(value);
    }

    public int getType() {
        return mType;
    }
}
