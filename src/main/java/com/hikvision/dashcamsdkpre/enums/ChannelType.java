/*
 * Channel selector with int codes 0 for all, 1 for front and 2 for back. A SparseArray built at
 * class load maps a code back to its constant, and getValue returns null for codes outside 0 to 2.
 */
package com.hikvision.dashcamsdkpre.enums;

import android.util.SparseArray;

import java.io.Serializable;

/**
 * 通道类型
 */
public enum ChannelType implements Serializable {
    /**
     * 所有通道
     */
    ALL(0),
    /**
     * 前视通道
     */
    FRONT(1),
    /**
     * 后视通道
     */
    BACK(2);

    private int mType;

    ChannelType(int type) {
        mType = type;
    }

    private static SparseArray<ChannelType> types = new SparseArray<>();

    static {
        for (ChannelType type : ChannelType.values()) {
            types.put(type.getType(), type);
        }
    }

    public static ChannelType getValue(int value) {
        return types.get(value);
    }

    public int getType() {
        return mType;
    }
}
