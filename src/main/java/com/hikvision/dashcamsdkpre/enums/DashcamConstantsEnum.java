package com.hikvision.dashcamsdkpre.enums;

import java.io.Serializable;

/**
 * 命令枚举
 */
public enum DashcamConstantsEnum implements Serializable
{
    /**
     * These constants carry no explicit codes, so only their names and declaration order identify
     * them. Renaming breaks lookups by name, and reordering changes ordinal().
     */
    HAT_START_SESSION, HAT_STOP_SESSION, HAT_DVR_CTRL_KEEP_ALIVE, /*命令*/

    /*
     *         Dash camera get dirvices parmer
     *         */
    HAT_GET_SETTING, HAT_GET_ALL_CURRENT_SETTINGS, HAT_GET_DEVICE_INFO, HAT_GET_STORAGE_INFO, HAT_GET_MEDIA_DIR, HAT_GET_FILE_LIST, HAT_DELETE_FILE_LIST, HAT_MOVE_FILE_LIST,HAT_GET_AP_PARAM,HAT_GET_RECORD_TIMELAPSE,HAT_GET_GW_DATA_UPLOAD_MODE,
    /*
    *         Dash camera set dirvices parmer
    *         */
    HAT_SET_PARAM, HAT_SET_UPGRADE,HAT_SET_AP_PARAM,HAT_SET_RECORD_TIMELAPSE_PARAM,
    /*
    *         Dash camera controler operation
    *     */
    HAT_FORMAT_STORAGE_DEVICE, HAT_FACTORY_RESET, HAT_SYSTEM_SHUTDOWN, HAT_SYSTEM_REBOOT, HAT_TAKE_PHOTO, HAT_START_RECORD, HAT_STOP_RECORD, HAT_CORR_TIME,
    /*
    *         Dash camera get dirvices capabilities
    *  */
    HAT_GET_CAPABILITIES, HAT_GET_DEVICE_CAPABILITIES, HAT_GET_IMAGE_CAPABILITIES, HAT_GET_NETWORK_CAPABILITIES, HAT_GET_STORAGE_CAPABILITIES, HAT_GET_INTELLIGENT_CAPABILITIES
}
