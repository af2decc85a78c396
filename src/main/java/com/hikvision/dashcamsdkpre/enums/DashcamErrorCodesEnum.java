/*
 * Error codes the dashcam returns, each paired with a Chinese and an English message, grouped as
 * system (0 to 11 and 28), storage card and file (101 to 112), Wi-Fi (201) and request or protocol
 * errors (301 to 311). A SparseArray filled once at class load indexes the constants by code.
 * getValue returns null for an unknown code, while the two description lookups fall back to the
 * code 1 entry, so they always return a message.
 */
package com.hikvision.dashcamsdkpre.enums;

import android.util.SparseArray;

/**
 * 错误码枚举
 */
public enum DashcamErrorCodesEnum
{
    AE_SYS_NOERROR(0, "请求成功", "The request is successful."),
    AE_SYS_UNKNOWN_ERROR(1, "未知错误", "Unknown error."),
    AE_SYS_SESSION_START_FAIL(2, "建立连接失败", "Failed to establish connection."),
    AE_SYS_INVALID_TOKEN(3, "请求信令无效", "The request token is invalid."),
    AE_SYS_REACH_MAX_CLIENT(4, "客户端连接数已达到上线", "The number of client connection is maximum."),
    AE_SYS_HDMI_INSERTED(5, "设备HDMI端口被占用", "The device HDMI port is occupied."),
    AE_SYS_NO_MORE_MEMORY(6, "设备内存耗尽", "The device memory is exhausted."),
    AE_SYS_PIV_NOT_ALLOWED(7, "不支持在录像过程中抓拍图片", "Capture images during recording is not supported."),
    AE_SYS_SYSTEM_BUSY(8, "系统繁忙", "System busy."),
    AE_SYS_NOT_READY(9, "设备初始化未完成", "Device initialization is not completed."),
    AE_SYS_RESET_FAILED(10, "设备复位失败", "Device reset failed."),
    AE_SYS_GET_FILE_LIST_FAILED(11, "获取文件列表失败", "Failed to get the file list."),
    /**
     * Code 28 follows 11 with a gap, so codes 12 to 27 have no entry and resolve to null or to the
     * unknown-error text.
     */
    AE_DEVICE_NOT_ACTIVATED(28, "设备未激活", "Device is not activated."),

    AE_SDCARD_UNKNOWN_ERROR(101, "存储卡未知错误", "Memory card unknown error."),
    AE_SDCARD_NOT_EXIST(102, "存储卡不存在", "Memory card does not exist."),
    AE_SDCARD_DAMAGED(103, "存储卡已损坏", "Memory card is damaged."),
    AE_SDCARD_MOUNT_FAILED(104, "存储卡挂载失败", "Memory card failed to mount."),
    AE_SDCARD_LOCK_STATUS_UNKNOWN(105, "存储卡加解锁固件未知错误", "Memory card lock unknown error."),
    AE_SDCARD_FS_ERROR(106, "存储卡文件系统错误", "Memory card file system error."),
    AE_SDCARD_CREATE_FS_FAILED(107, "存储卡文件系统创建失败", "Failed to create memory card file system."),
    AE_SDCARD_CREATE_PARTITION_FAILED(108, "存储卡创建分区失败", "Failed to create partition for memory card."),
    AE_SDCARD_NO_MORE_SPACE(109, "存储卡剩余空间不足", "No enough space on memory card."),
    AE_SDCARD_PROTECTED(110, "存储卡写保护", "Memory card is protected."),
    AE_SDCARD_UNLOCK_ERROR(111, "存储卡解锁密码错误", "Password is not correct."),
    AE_FILE_NOT_EXIST(112, "文件不存在", "File is not existed."),

    AE_WIFI_UNKNOWN_ERROR(201, "Wi-Fi未知错误", "Wi-Fi unknown error."),

    AE_PROT_JSON_PACKAGE_ERROR(301, "请求格式不支持", "Request format is incorrect."),
    AE_PROT_JSON_PACKAGE_TIMEOUT(302, "请求格式错误", "Request format error."),
    AE_PROT_JSON_SYSTAX_ERROR(303, "请求语法错误", "Request syntax error."),
    AE_PROT_INVALID_OPTION_VALUE(304, "请求选项不支持", "Request option is not supported."),
    AE_PROT_INVALID_OPERATION(305, "请求不支持", "Request is not supported."),
    AE_PROT_INVALID_TYPE(306, "请求类型值错误", "Request type error."),
    AE_PROT_INVALID_PARAM(307, "请求参数值错误", "Request param error."),
    AE_PROT_INVALID_PATH(308, "请求文件或目录不存在", "The requested file or directory does not exist."),
    AE_TIMEZONE_INTERVAL_ERROR(309, "夏令时间隔不能小于30天", "Can not be less than 30 days."),
    AE_TIMEZONE_WEEK_ERROR(310, "夏令时星期错误", "Week error."),
    AE_TIMEZONE_DAY_ERROR(311, "夏令时日期错误", "Day error.");

    private String mDescription;        // 描述
    private String mDescriptionEN;
    private int mType;

    DashcamErrorCodesEnum(int type, String description, String descriptionEN) {
        mType = type;
        mDescription = description;
        mDescriptionEN = descriptionEN;
    }

    /**
     * Filled only by the static block below; the enum constants are created before this field is
     * initialised, so the loop sees all of them.
     */
    private static SparseArray<DashcamErrorCodesEnum> types = new SparseArray<>();

    static {
        for (DashcamErrorCodesEnum type : DashcamErrorCodesEnum.values()) {
            types.put(type.getType(), type);
        }
    }

    public static DashcamErrorCodesEnum getValue(int value) {
        return types.get(value);
    }

    public int getType() {
        return mType;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getDescriptionEN() {
        return mDescriptionEN;
    }

    /**
     * Reverse lookup that matches only the Chinese text, exactly, in declaration order; an English
     * message, an unknown text or null gives -1. For example, the description of
     * AE_SYS_SYSTEM_BUSY returns 8.
     */
    public static int getTypeByDescription(String description) {
        for (DashcamErrorCodesEnum e : DashcamErrorCodesEnum.values()) {
            if (e.getDescription().equals(description)){
                return e.getType();
            }
        }

        return -1;
    }

    /**
     * Looks up the code and, when it has no entry, returns the text of code 1 instead; for
     * example, 12 gives the AE_SYS_UNKNOWN_ERROR text and 309 the daylight-saving interval text.
     */
    public static String getDescriptionByType(int type) {
        if (types.get(type) == null)
        {
        	return types.get(1).getDescription();
        }
        else
        {
    		return types.get(type).getDescription();
        }
    }
    
    /**
     * Same fallback as the Chinese lookup, but returns the English text; an unmapped code such as
     * the -1 from getTypeByDescription yields "Unknown error.".
     */
    public static String getDescriptionEnByType(int type) {
        if (types.get(type) == null)
        {
        	return types.get(1).getDescriptionEN();
        }
        else
        {
    		return types.get(type).getDescriptionEN();
        }
    }
}
