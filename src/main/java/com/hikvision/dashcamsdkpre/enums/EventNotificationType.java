/*
 * Event notification kinds with int codes 1 to 6, from capture and wake-up to crash recording and
 * the end of manual recording. A SparseArray filled at class load resolves codes, and since
 * numbering starts at 1, getValue(0) returns null.
 */
package com.hikvision.dashcamsdkpre.enums;

import android.util.SparseArray;

import java.io.Serializable;

public enum EventNotificationType implements Serializable {
    /**
     * 抓拍
     */
    CAPTURE(1),
    /** 前端唤醒事件 */
    DEVICE_WAKE_UP(2),
    /**
     * 停车监控
     */
    PARK_MONITOR(3),
    /** 碰撞事件视频录制 */
    CRASH_RECORD(4),
    /**
     * 碰撞抓拍
     */
    CRASH_IMAGE(5),

    /**
     * 手动录像结束
     */
    MANUAL_RECORD(6);

    private int mType;

    EventNotificationType(int type) {
        this.mType = type;
    }

    private static SparseArray<EventNotificationType> types = new SparseArray<>();

    static {
        for (EventNotificationType type : EventNotificationType.values()) {
            types.put(type.getType(), type);
        }
    }

    public static EventNotificationType getValue(int value) {
        return types.get(value);
    }

    public int getType() {
        return mType;
    }
}
