package com.brimenia.aifx;

/**
 * APP硬配置常量类
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    /**
     * 应用包名
     */
    public static final String APPLICATION_ID = "com.brimenia.aifx";

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 版本名称
     */
    public static final String VERSION_NAME = "3.3.0";

    /**
     * 版本号
     */
    public static final int VERSION_CODE = 40106;

    /**
     * 默认Authority值
     */
    public static final int AUTHORITY_KEY = 2;

    /**
     * 构建时间
     */
    public static final String BUILD_TIME = "2026-09-08 16:22:21";

    /**
     * 是否是开发版本
     */
    public static final int IS_DEVELOP = 0;

    /**
     * 开发环境企点运营统计key
     */
    public static final String QD_ANALYTICS_DEV_KEY = "YOUR_QD_ANALYTICS_DEV_KEY";

    /**
     * 预发布环境企点运营统计key
     */
    public static final String QD_ANALYTICS_UAT_KEY = "YOUR_QD_ANALYTICS_UAT_KEY";

    /**
     * 生产环境企点运营统计key
     */
    public static final String QD_ANALYTICS_PRD_KEY = "YOUR_QD_ANALYTICS_PRD_KEY";

    /**
     * 开发环境IM SDKAppID
     */
    public static final int IM_SDKAPPID_DEV = 0;

    /**
     * 预发布环境IM SDKAppID
     */
    public static final int IM_SDKAppID_PRE = 0;

    /**
     * 生产环境IM SDKAppID
     */
    public static final int IM_SDKAppID_PRD = 0;

    /**
     * 小米 AppId & AppKey
     */
    public static final String XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID";
    public static final String XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY";

    /**
     * OPPO appKey
     */
    public static final String OPPO_APP_KEY = "YOUR_OPPO_APP_KEY";

    /**
     * OPPO appSecret
     */
    public static final String OPPO_APP_SECRET = "YOUR_OPPO_APP_SECRET";

    /**
     * OPPO开发环境业务ID
     */
    public static final int OPPO_BUSINESS_ID_DEV = 0;

    /**
     * OPPO预发布环境业务ID
     */
    public static final int OPPO_BUSINESS_ID_PRE = 0;

    /**
     * OPPO生产环境业务ID
     */
    public static final int OPPO_BUSINESS_ID_PROD = 0;

    /**
     * HUAWEI开发环境业务ID
     */
    public static final int HUAWEI_BUSINESS_ID_DEV = 0;

    /**
     * HUAWEI预发布环境业务ID
     */
    public static final int HUAWEI_BUSINESS_ID_PRE = 0;

    /**
     * HUAWEI生产环境业务ID
     */
    public static final int HUAWEI_BUSINESS_ID_PROD = 0;
}
