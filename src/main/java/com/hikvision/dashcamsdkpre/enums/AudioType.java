/*
 * Maps the int codes 0 and 1 to audio types through a SparseArray filled at class load; getValue
 * returns null for any code without a constant.
 */
package com.hikvision.dashcamsdkpre.enums;

import android.util.SparseArray;

public enum AudioType {
    /**
     * 普通录音
     */
    NORMAL_AUDIO(0),
    /**
     * 事件音频
     */
    EVENT_AUDIO(1);
    private int mType;

    AudioType(int type) {
        this.mType = type;
    }

    private static SparseArray<AudioType> types = new SparseArray<>();

    static {
        for (AudioType type : AudioType.values()) {
            types.put(type.getType(), type);
        }
    }

    public static AudioType getValue(int value) {
        return types.get(value);
    }

    public int getType() {
        return mType;
    }
}
