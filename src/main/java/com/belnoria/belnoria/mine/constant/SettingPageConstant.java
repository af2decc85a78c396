package com.belnoria.belnoria.mine.constant;

/**
 * 设置页常量
 */
public class SettingPageConstant {

    /**
     * 权限管理点击
     */
    public static final String PAGE_SETTING_PERMISSION = "page_setting_permission";
    /**
     * 用户协议点击
     */
    public static final String PAGE_SETTING_USER_AGREEMENT = "page_setting_user_agreement";
    /**
     * 用户资料填写界面点击
     */
    public static final String PAGE_SETTING_USER_INFO_FORM = "page_setting_user";
    /**
     *SDK 用户资料填写界面点击
     */
    public static final String PAGE_SETTING_SDk_USER_INFO_FORM = "page_sdk_setting_user";
    /**
     * 隐私协议点击
     */
    public static final String PAGE_SETTING_USER_PRIVACY = "page_setting_user_privacy";
    /**
     * 隐私政策概要点击
     */
    public static final String PAGE_SETTING_USER_PRIVACY_SUMMARY = "page_setting_user_privacy_summary";
    /**
     * 电话按钮点击
     */
    public static final String PAGE_SETTING_PHONE = "page_setting_phone";
    /**
     * 版本更新点击
     */
    public static final String PAGE_SETTING_CHECKOUT_VERSION = "page_setting_checkout_version";
    /**
     * 上传日志点击
     */
    public static final String PAGE_SETTING_LOG_UPLOAD = "page_setting_log_upload";
    /**
     * 文档信息点击
     */
    public static final String PAGE_SETTING_DOCUMENT_INFO = "page_setting_document_info";
    /**
     * 清除缓存点击
     */
    public static final String PAGE_SETTING_CLEAR_CACHE = "page_setting_clear_cache";

    /**
     * 推荐
     */
    public static final String PUSH_CONFIG_RECOMMEND = "recommend";
    /**
     * 推送通知
     */
    public static final String PUSH_CONFIG_PUSH = "push";
}
