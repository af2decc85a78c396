/*
 * Holds the integer codes 200 to 202 that tag the kind of resource being uploaded.
 */
package com.belnoria.belnoria.mall.constant;

public class ComConstant {

    public interface UploadResourceType {
        /**  封面  */
        int UPLOAD_TYPE_COVER = 200;
        /** 图片 */
        int UPLOAD_TYPE_PICTURE = 201;
        /** 视频 */
        int UPLOAD_TYPE_VIDEO = 202;
    }
}
