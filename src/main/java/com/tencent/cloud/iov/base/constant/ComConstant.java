package com.tencent.cloud.iov.base.constant;

/**
 * 公共常量
 */

public class ComConstant {

    /**
     * 版本更新不再提示key
     */
    public static final String VERSION_UPDATE_NO_TIP = "update_no_tip";

    /**
     * 版本更新不再提示时长（一天，毫秒）
     */
    public static final long VERSION_UPDATE_NO_TIME = 1000 * 60 * 60 * 24;

    /**
     * 拍摄请求码
     */
    public static final int TAKE_PHOTO_REQUEST = 98;

}
