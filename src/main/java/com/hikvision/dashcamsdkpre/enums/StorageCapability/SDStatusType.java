/*
 * Describes nine SD card states with the contiguous codes 0 to 8, each carrying a Chinese status
 * label. Code lookups use a SparseArray filled once from values(), and label lookups compare
 * against those Chinese strings.
 */
package com.hikvision.dashcamsdkpre.enums.StorageCapability;

import android.util.SparseArray;

/**
 * SD卡状态
 */
public enum SDStatusType {
    NO_CARD(0, "未检测到卡"),
    EXCEPTION(1, "卡异常"),
    NORMAL(2, "卡正常"),
    EVENT_RECORD_FULL(3, "卡事件录像满"),
    FREE_SPACE_NOT_ENOUGH(4, "卡剩余空间不足"),
    SLOW(5, "卡慢"),
    IMAGE_FULL(6, "卡图片存储满"),
    CAPACITY_NOT_SUPPORT(7, "卡容量不支持"),
    FILE_SYSTEM_NOT_SUPPORT(8, "卡文件系统不支持");

    private int mType;
    private String mDescription;
    private static SparseArray<SDStatusType> types = new SparseArray<>();

    SDStatusType(int type, String description) {
        this.mType = type;
        this.mDescription = description;
    }

    static {
        SDStatusType[] values = values();
        for (SDStatusType type : values) {
            types.put(type.getType(), type);
        }
    }


    /**
     * Codes outside 0 to 8, such as -1 or 9, return null.
     */
    public static SDStatusType getValue(int type) {
        return types.get(type);
    }

    /**
     * The argument must equal the stored Chinese label exactly; anything else, including null,
     * returns -1.
     */
    public static int getTypeByDescription(String description) {
        for (SDStatusType type : values()) {
            if (type.getDescription().equals(description)) {
                return type.getType();
            }
        }
        return -1;
    }

    /**
     * Returns null for an unknown code rather than a placeholder text.
     */
    public static String getDescriptionByType(int type) {
        if (types.get(type) == null) {
            return null;
        }
        return types.get(type).getDescription();
    }


    public String getDescription() {
        return mDescription;
    }

    public int getType() {
        return mType;
    }
}
