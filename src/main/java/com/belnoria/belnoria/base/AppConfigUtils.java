/*
 * Holds one process-wide AppConfigInfo and answers config questions from it. Callers get the
 * single instance with getInstance, pass the config to init, and then read flags, version data and
 * the Application through the getters. Until init receives a non-null AppConfigInfo, every getter
 * returns a fixed fallback: false, 0, null or an empty string. init keeps the reference rather
 * than a copy, so later setter calls on the same AppConfigInfo show through all the getters.
 */
package com.belnoria.belnoria.base;

import android.app.Application;

/**
 * FileName: AppConfigUtils
 * Description: 应用配置信息
 */
public class AppConfigUtils {
    private AppConfigInfo mAppConfigInfo;

    private AppConfigUtils() {
    }

    /**
     * 获取单例对象
     */
    public static AppConfigUtils getInstance() {
        return SingleInstance.sAppConfigUtils;
    }

    /**
     * 是否为Debug
     */
    public boolean isDebug() {
        if (mAppConfigInfo != null) {
            return mAppConfigInfo.isDebug;
        }
        return false;
    }

    /**
     * 是否为开发版构建
     */
    public boolean isBuildDevelop() {
        if (mAppConfigInfo != null) {
            return mAppConfigInfo.isBuildDevelop;
        }
        return false;
    }

    /**
     * 获取默认的环境索引
     */
    public int getDefaultAuthorityIndex() {
        if (mAppConfigInfo != null) {
            return mAppConfigInfo.getDefaultAuthority();
        }
        return 0;
    }

    /**
     * 获取Application
     */
    public Application getApplicationContext() {
        if (mAppConfigInfo != null) {
            return mAppConfigInfo.mApplication;
        }
        return null;
    }

    /**
     * 获取当前版本名
     */
    public String getVersionName() {
        // The empty-string fallback applies only before init; after init, if no version name was
        // set, this returns null instead.
        if (mAppConfigInfo != null) {
            return mAppConfigInfo.getVersionName();
        }
        return "";
    }

    /**
     * 获取编译时间
     */
    public String getBuildTime() {
        if (mAppConfigInfo != null) {
            return mAppConfigInfo.getBuildTime();
        }
        return "";
    }

    /**
     * 获取versionCode
     */
    public int getVersionCode() {
        if (mAppConfigInfo != null) {
            return mAppConfigInfo.getVersionCode();
        }
        return 0;
    }

    /**
     * 是否支持切换环境
     */
    public boolean isSupportSwitchAuthority() {
        // True only when a config is present and either flag is set; for example, isDebug false
        // and isBuildDevelop true gives true, and with no config the result is false.
        return mAppConfigInfo != null && (mAppConfigInfo.isDebug() || mAppConfigInfo.isBuildDevelop());
    }

    /**
     * @return 应用配置信息
     */
    public AppConfigInfo getAppConfigInfo() {
        return this.mAppConfigInfo;
    }

    /**
     * 初始化
     */
    public void init(AppConfigInfo appConfigInfo) {
        // Calling this again replaces the stored config, and passing null puts every getter back
        // on its fallback value.
        this.mAppConfigInfo = appConfigInfo;
    }

    /**
     * Its static field is created when this nested class is first used, such as on the first
     * getInstance call.
     */
    static class SingleInstance {
        static AppConfigUtils sAppConfigUtils = new AppConfigUtils();
    }

    /**
     * AppConfigInfo
     */
    public static class AppConfigInfo {
        /**
         * All fields start at Java defaults (null, false, 0) until their setters run.
         */
        private Application mApplication;
        private boolean isDebug;
        private boolean isBuildDevelop;
        /**
         * Read back by getDefaultAuthorityIndex as an environment index; it is 0 when never set.
         */
        private int mDefaultAuthority;
        private String mVersionName;
        private String buildTime;
        private int mVersionCode;

        public Application getApplication() {
            return mApplication;
        }

        public String getBuildTime() {
            return buildTime;
        }

        public int getDefaultAuthority() {
            return mDefaultAuthority;
        }

        public int getVersionCode() {
            return mVersionCode;
        }

        public String getVersionName() {
            return mVersionName;
        }

        public boolean isBuildDevelop() {
            return isBuildDevelop;
        }

        public boolean isDebug() {
            return isDebug;
        }

        public void setApplication(Application application) {
            this.mApplication = application;
        }

        public void setBuildDevelop(boolean buildDevelop) {
            isBuildDevelop = buildDevelop;
        }

        public void setBuildTime(String buildTime) {
            this.buildTime = buildTime;
        }

        public void setDebug(boolean debug) {
            isDebug = debug;
        }

        public void setDefaultAuthority(int defaultAuthority) {
            this.mDefaultAuthority = defaultAuthority;
        }

        public void setVersionCode(int versionCode) {
            this.mVersionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.mVersionName = versionName;
        }
    }
}
