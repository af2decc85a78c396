/*
 * String keys naming the notifications the dashcam can push, covering Wi-Fi, storage card, files,
 * view finder, HDMI, recording, power, battery, capture, upgrade, log upload, and timelapse, burst
 * and muxer limit events. The values are camel-case strings, and only the HDMI and SD insert and
 * remove keys begin with capitals.
 */
package com.hikvision.dashcamsdkpre.constant;

public class DashcamNotificationConstants
{
    public final static String WIFI_RESTART = "wifiRestart";

    public final static String WIFI_SHUTDOWN = "wifiShutdown";

    public final static String SD_FORMAT = "sdFormat";

    public final static String NEW_FILE = "newFile";

    public final static String FILE_DEL = "fileDel";

    /**
     * The constant name says AUTO_FILE_DELETE, but the value is shortened to autoFileDel, so the
     * value and not the name must be matched.
     */
    public final static String AUTO_FILE_DELETE = "autoFileDel";

    public final static String STORAGE_RUNOUT = "storageRunout";

    public final static String LOW_SPEED_CARD = "lowSpeedCard";

    public final static String STORAGE_IO_ERROR = "storageIOError";

    /**
     * Start and stop come as two separate keys, as here and for recording, bursts and continuous
     * capture, rather than as one key carrying a state.
     */
    public final static String START_VF = "startVf";

    public final static String STOP_VF = "stopVf";

    public final static String HDMI_INSERT = "HDMIInsert";

    /**
     * Constant names shorten remove to RM, while the values spell out Remove.
     */
    public final static String HDMI_RM = "HDMIRemove";

    public final static String SD_INSERT = "SDInsert";

    public final static String SD_RM = "SDRemove";

    public final static String START_RECORD = "startRecord";

    public final static String STOP_RECORD = "stopRecord";

    public final static String LOW_STORAGE_WARNING = "lowStorageWarning";

    public final static String LOW_BATTERY_WARNING = "lowBatteryWarning";

    public final static String RESOLUTION_CHANGE = "resolutionChange";

    public final static String CANNOT_ISSUE_PIV = "cannotIssuePiv";

    public final static String RECORD_STATUS = "recordStatus";

    public final static String DISCONNECT_SHUTDOWN = "disconnectShutdown";

    public final static String AUDIO_SWITCH = "audioSwitch";

    public final static String POWER_MODE_CHANGE = "powerModeChange";

    public final static String CAMERA_STATUS = "cameraStatus";

    public final static String PHOTO_TAKEN = "photoTaken";
    public final static String AUDIO_TAKEN = "audioTaken";

    public final static String CAMERA_CONNECT_TO_PC = "cameraConnectToPC";

    public final static String LOG_UPLOAD = "logUpload";

    public final static String APP_UPGRADE = "appUpgrade";

    public final static String UPGRADE_STATUS = "upgradeStatus";

    /*延时拍照状态*/
    public final static String TIMELAPSE_PHOTO_STATUS = "timelapsePhotoStatus";

    /*定时录像状态*/
    public final static String TIMELAPSE_VIDEO_STATUS = "timelapseVideoStatus";

    /*连拍开始通知*/
    public final static String CONTINUE_BURST_START = "continueBurstStart";

    /*连拍结束通知*/
    public final static String CONTINUE_BURST_STOP = "continueBurstStop";

    /*连续抓拍开始通知*/
    public final static String CONTINUE_CAPTURE_START = "continueCaptureStart";

    /*连续抓拍结束通知*/
    public final static String CONTINUE_CAPTURE_STOP = "continueCaptureStop";

    /*录像达到文件限制通知*/
    public final static String MUXER_FILE_SIZE_LIMIT = "muxerFileSizeLimit";

    /*录像达到索引数量限制通知*/
    public final static String MUXER_INDEX_LIMIT = "muxerIndexLimit";

}
