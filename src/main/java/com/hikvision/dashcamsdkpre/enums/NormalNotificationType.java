package com.hikvision.dashcamsdkpre.enums;

import java.io.Serializable;

/**
 * 事件通知类型
 */
public enum NormalNotificationType implements Serializable {
    /** 车机断电关机 */
    DISCONNECT_SHUTDOWN,
    /** 事件压缩信息 */
    G_SENSOR,
    /** 车身传输数据 */
    SENSOR,
    /** 内存容量 */
    STORAGE_CAPACITY,
    /** 设备新文件通知 */
    DEVICE_NEW_FILE,
    /** 设备删除文件通知 */
    DEVICE_DELETE_FILE,
    /** 设备升级告警推送 */
    DEVICE_UPGRADING,
    /** 存储状态改变（存储卡添加，移除，损坏，恢复...） */
    STORAGE_STATUS,
    /** 录像状态改变通知 */
    RECORD_STATUS,
    /** 前端存储修改后通知更新文件列表 */
    UPDATE_FILE_LIST,
    /**
     * 心跳包信息(带有车机当前时间)
     */
    HEART_BEAT_START,

    /**
     * 心跳包信息关闭(关闭心跳，不再收到服务端通知)
     */
    HEART_BEAT_STOP,
}
