/*
 * Shared constants: an app identifier string, int codes 1 to 6 selecting user-space content types,
 * and upload resource codes 200 to 202.
 */
package com.belnoria.belnoria.find.constant;

/**
 * 公共常量
 */

public class ComConstant {
    /**
     * APPID
     */
    public static final String APP_ID = "YOUR_APP_ID";

    /**
     * 用户空间类型：1-动态
     */
    public static final int USER_PAGE_TYPE_DYNAMIC = 1;
    /**
     * 用户空间类型：2-问答
     */
    public static final int USER_PAGE_TYPE_QUESTION = 2;
    /**
     * 用户空间类型：3-回答
     */
    public static final int USER_PAGE_TYPE_ANSWER = 3;
    /**
     * 用户空间类型：4-口碑
     */
    public static final int USER_PAGE_TYPE_REPUTATION = 4;
    /**
     * 用户空间类型：5-活动
     */
    public static final int USER_PAGE_TYPE_ACTIVITY = 5;
    /**
     * 用户空间类型：6-参加的活动
     */
    public static final int USER_PAGE_TYPE_JOIN_ACTIVITY = 6;

    /**
     * Interface fields are implicitly public static final, so these codes are read as
     * ComConstant.UploadResourceType.UPLOAD_TYPE_COVER without implementing the interface.
     */
    public interface UploadResourceType {
        /**
         * 封面上传
         */
        int UPLOAD_TYPE_COVER = 200;
        /**
         * 图片上传
         */
        int UPLOAD_TYPE_PICTURE = 201;
        /**
         * 视频上传
         */
        int UPLOAD_TYPE_VIDEO = 202;
    }

}
