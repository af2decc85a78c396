package com.hikvision.dashcamsdkpre.enums;

import android.util.SparseArray;

/**
 * 图像类型
 */
public enum ImageType {
    /**
     * 手动抓拍
     */
    MANUAL_IMAGE(0),
    /**
     * 碰撞抓拍图片
     */
    ALERT_IMAGE(1),
    /**
     * 延时图片
     */
    TIME_IMAGE(2),
    /**
     * 所有图像
     */
    ALL_IMAGE(9);

    private int mType;

    ImageType(int type) {
        this.mType = type;
    }

    private static SparseArray<ImageType> types = new SparseArray<>();

    static {
        for (ImageType type : ImageType.values()) {
            types.put(type.getType(), type);
        }
    }

    /**
     * ALL_IMAGE uses 9, not 3. getValue returns null for codes with no entry, such as 3.
     */
    public static ImageType getValue(int value) {
        return types.get(value);
    }

    public int getType() {
        return mType;
    }
}
