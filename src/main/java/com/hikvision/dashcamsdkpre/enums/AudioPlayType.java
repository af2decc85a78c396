/*
 * Maps the int codes 0 and 1 to audio play types through a SparseArray filled once when the enum
 * class loads; getValue returns null for any other code.
 */
package com.hikvision.dashcamsdkpre.enums;

import android.util.SparseArray;

public enum AudioPlayType {
    /**
     * 实时音频
     */
    AUDIO_REALTIME(0),
    /**
     * 语音文件
     */
    AUDIO_FILE(1);

    private int mType;

    AudioPlayType(int type) {
        this.mType = type;
    }

    private static SparseArray<AudioPlayType> types = new SparseArray<>();

    static {
        for (AudioPlayType type : AudioPlayType.values()) {
            types.put(type.getType(), type);
        }
    }

    public static AudioPlayType getValue(int value) {
        return types.get(value);
    }

    public int getType() {
        return mType;
    }
}
