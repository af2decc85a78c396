/*
 * Tags video categories with integer codes and reverses the mapping through a static table.
 * EVENT_VIDEO and MANUAL_VIDEO share code 1.
 */
package com.hikvision.dashcamsdkpre.enums;

import android.util.SparseArray;

public enum  VideoType {
    NORMAL_VIDEO(0),
    EVENT_VIDEO(1),
    MANUAL_VIDEO(1),
    ALERT_VIDEO(3),
    ALL_VIDEO(9);

    VideoType(int type){
        mType = type;
    }

    private int mType;

    private static SparseArray<VideoType> types = new SparseArray<>();
    static {
        VideoType[] all = values();
        int count = all.length;

        // Constants go into the table in declaration order, so MANUAL_VIDEO replaces EVENT_VIDEO
        // under code 1 and getValue(1) returns MANUAL_VIDEO. Codes 2 and 4 to 8 give null.
        for(int i = 0; i < count; ++i) {
            VideoType t = all[i];
            types.put(t.getType(), t);
        }

    }

    public static VideoType getValue(int type) {
        return types.get(type);
    }

    public int getType() {
        return this.mType;
    }
}
