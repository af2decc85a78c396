package com.belnoria.belnoria.find.constant;

/**
 * 动态常量
 */

public class DynamicConstant {

    /**
     * 文字类型
     */
    public static final String DYNAMIC_CONTENT_TYPE_TEXT = "1";

    /**
     * 图片类型
     */
    public static final String DYNAMIC_CONTENT_TYPE_IMAGE = "2";

    /**
     * 视频类型
     */
    public static final String DYNAMIC_CONTENT_TYPE_VIDEO = "3";


    /**
     * 动态类型：1-动态
     */
    public static final int DYNAMIC_TYPE_DYNAMIC = 1;

    /**
     * 动态类型：2-长文
     */
    public static final int DYNAMIC_TYPE_LONG_TEXT = 2;

    /**
     * 动态高光置顶：1-置顶
     */
    public static final int DYNAMIC_HIGH_LIGHT = 1;
}
