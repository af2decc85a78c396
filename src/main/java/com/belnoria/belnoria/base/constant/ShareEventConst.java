package com.belnoria.belnoria.base.constant;

/**
 * app分享行为事件名称常量类
 */
public class ShareEventConst {
    /**
     *  微信
     */
    public static final String SHARE_WECHAT = "share_wechat";


    /**
     *  QQ
     */
    public static final String SHARE_QQ = "share_qq";

    /**
     *  微博
     */
    public static final String SHARE_WEIBO = "share_weibo";

    /**
     *  默认
     */
    public static final String SHARE_DEFAULT = "share_default";

    /**
     *  主题
     */
    public static final String SHARE_TYPE_THEME = "4";
}
