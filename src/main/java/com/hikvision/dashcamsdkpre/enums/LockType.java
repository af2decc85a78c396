/*
 * File lock states, 0 for unlock and 1 for lock, resolved from their codes by a SparseArray filled
 * at class load; other codes give null from getValue.
 */
package com.hikvision.dashcamsdkpre.enums;

import android.util.SparseArray;

/**
 * 文件加锁解锁类型
 */
public enum LockType {
    /**
     * 解锁
     */
    UNLOCK(0),
    /**
     * 加锁
     */
    LOCK(1);

    private int mType;

    LockType(int type) {
        this.mType = type;
    }

    private static SparseArray<LockType> types = new SparseArray<>();

    static {
        for (LockType type : LockType.values()) {
            types.put(type.getType(), type);
        }
    }

    public static LockType getValue(int value) {
        return types.get(value);
    }

    public int getType() {
        return mType;
    }
}
