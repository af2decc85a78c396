/*
 * String keys for device parameter groups, from OSD and Wi-Fi to frame rate and timelapse video,
 * held in an annotation interface with CLASS retention. Constant names do not always match their
 * values: RTSP_AUTH is "rtsp", PICTURE_CYCLE is "picCycle" and EVENT_RECORD_CYCLE is
 * "eventRecCycle".
 */
package com.hikvision.dashcamsdkpre.constant;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ParamType {
    String OSD = "osd";

    String FACE_DETECT = "faceDetect";

    String DIST_CORR = "distCorr";

    String WIFI = "wifi";

    String PICTURE_CYCLE = "picCycle";

    String VIDEO_RESOLUTION = "videoResolution";

    String EVENT_RECORD_CYCLE = "eventRecCycle";

    String SOUND_SWITCH = "soundSwitch";

    String RTSP_AUTH = "rtsp";

    String POWER_OFF_DELAY = "poweroffDelay";

    String WDR_SWITCH = "wdrSwitch";

    String G_SENSOR_SENSITIVITY = "gSensorSensitivity";

    String PARK_MONITOR = "parkMonitor";

    String PRIVATE_INFO = "privateInfo";

    String RECORD_SWITCH = "recordSwitch";

    String SD_DRIVER_ID = "sdDriverId";

    String NORMAL_VIDEO_TIME = "normalVideoTime";

    String MANUAL_VIDEO_TIME = "manualVideoTime";

    String FRAME_RATE = "frameRate";

    String TIME_LAPSE_VIDEO = "timeLapseVideo";
}
