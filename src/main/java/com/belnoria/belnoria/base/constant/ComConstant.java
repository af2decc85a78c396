/*
 * Holds shared keys and codes for login state, region types, image request codes, dialog and video
 * keys, and the version-update prompt settings.
 */
package com.belnoria.belnoria.base.constant;

public class ComConstant {

    /**
     * 地区
     */

    public static final String LIU_QI_CODE = "450200";

    public static final String LOGIN_STATUS = "login_status";

    public static final String LOGIN_STATUS_SUCCESS = "login_status_success";

    public static final String LOGIN_STATUS_OUT = "login_status_out";


    /**
     * 地区类型：州市
     */
    public static final int REGION_TYPE_AREA = 0;
    /**
     * 地区类型：市
     */
    public static final int REGION_TYPE_CITY = 1;
    /**
     * 地区类型：省份
     */
    public static final int REGION_TYPE_PROVINCE = 2;

    /**
     * 拍照
     */
    public static final int TAKE_PHOTO_REQUEST = 98;

    public static final String PARK_NO_TIP = "_no_tip";

    public static final String FRAGMENT_PAUSE_VIDEO = "fragment_pause_video";

    public static final String LOW_POWER_DIALOG = "low_power_dialog";

    public static final String LOW_POWER_START_ENGINE = "low_power_start_engine";

    //扫描验证
    public static final int SCAN_TYPE_VERIFY = 1;

    /**
     * Differs from TAKE_PHOTO_REQUEST (98), so the two requests stay distinguishable.
     */
    public static final int CROP_IMAGE_CODE = 99;

    /**
     * 版本更新
     */
    public static final String VERSION_UPDATE_NO_TIP = "update_no_tip";

    /**
     * 24 * 60 * 60 * 1000 is 86,400,000 ms, computed in int before widening to long. A longer span
     * such as 30 days (2,592,000,000 ms) would overflow int, so it would need a long literal such
     * as 1000L.
     */
    public static final long VERSION_UPDATE_NO_TIME = 24 * 60 * 60 * 1000;  //忽略一天

}
