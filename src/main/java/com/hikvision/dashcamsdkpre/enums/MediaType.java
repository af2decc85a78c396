/*
 * Media categories with int codes 0 to 3: normal video, event video, user data and parking-monitor
 * video. A SparseArray built at class load turns a code back into its constant, and getValue
 * returns null for any code outside that range.
 */
package com.hikvision.dashcamsdkpre.enums;

import android.util.SparseArray;

import java.io.Serializable;

public enum MediaType implements Serializable {
    /**
     * 普通视频
     */
    NORMAL_VIDEO(0),
    /**
     * 事件视频
     */
    EVENT_VIDEO(1),
    /**
     * 用户数据
     */
    USER_DATA(2),
    /**
     * 停车监控视频
     */
    AP_VIDEO(3);

    private int mType;

    MediaType(int type) {
        this.mType = type;
    }

    private static SparseArray<MediaType> types = new SparseArray<>();

    static {
        for (MediaType type : MediaType.values()) {
            types.put(type.getType(), type);
        }
    }

    public static MediaType getValue(int value) {
        return types.get(value);
    }

    public int getType() {
        return mType;
    }
}
