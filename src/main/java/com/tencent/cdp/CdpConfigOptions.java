package com.tencent.cdp;

import com.tencent.cdp.autotrack.AutoTrackEventType;
import com.tencent.cdp.encrypt.EncryptType;

/**
 * Cdp SDK 配置类,使用流式调用设置 SDK 选项
 */
@SuppressWarnings({"unused", "UnusedReturnValue"})
public final class CdpConfigOptions extends AbstractConfigOptions {
    /**
     * 使用服务器地址初始化SDK
     *
     * @param serverUrl 服务器地址
     */
    public CdpConfigOptions(String serverUrl) {
        mServerUrl = serverUrl;
    }

    // With this constructor mServerUrl stays null until setServerUrl is called.
    public CdpConfigOptions() {
    }

    public boolean mInvokeLog;
    /**
     * 设置服务器地址。服务器地址可以从你的开发服务提供方获取。
     *
     * @param url 服务器地址
     * @return 返回本身，用于流式调用
     */
    public CdpConfigOptions setServerUrl(String url) {
        this.mServerUrl = url;
        return this;
    }

    /**
     * 设置远程配置地址。
     *
     * @param url 远程配置
     * @return 返回本身，用于流式调用
     */
    public CdpConfigOptions setRemoteConfigUrl(String url) {
        this.mRemoteConfigUrl = url;
        return this;
    }

    /**
     * 如果需要为不同的网络状态设置上报策略，需要调用此方法。
     *
     * @param networkType 网络类型
     * @return 返回本身，用于流式调用
     */
    public CdpConfigOptions setNetworkTypePolicy(int networkType) {
        this.mNetworkTypePolicy = networkType;
        return this;
    }

    /**
     * 是否打印 SDK 内部相关Log日志
     *
     * @param enableLog Log日志开关
     * @return 返回本身，用于流式调用
     */
    public CdpConfigOptions enableLog(boolean enableLog) {
        this.mLogEnabled = enableLog;
        // Marks that enableLog was called at all, even with false. mLogEnabled alone cannot show
        // this, since false is also its default.
        mInvokeLog = true;
        return this;
    }

    /**
     * 设置 App 单次最多发送的事件数量
     * <p>
     * 最小值为 50
     *
     * @param size 事件数量
     * @return 返回本身，用于流式调用
     */
    public CdpConfigOptions setFlushBulkSize(int size) {
        // Values below 50 are raised to 50. For example, 10 becomes 50, and zero or negative input
        // does too.
        mFlushBulkSize = Math.max(50, size);
        return this;
    }

    /**
     * 设置两次数据发送的最小时间间隔
     * <p>
     * 最小值为 5000 毫秒。
     *
     * @param intervalTime 最小时间间隔
     * @return 返回本身，用于流式调用
     */
    public CdpConfigOptions setFlushInterval(int intervalTime) {
        // Clamped to at least 5000 ms. For example, 1000 becomes 5000.
        mFlushInterval = Math.max(5000, intervalTime);
        return this;
    }

    /**
     * 设置最大缓存数据的大小
     * <p>
     * 默认值为32MB, 单位为 byte，最小值为16MB
     *
     * @param byteSize 最大缓存数据的大小（byte）
     * @return 返回本身，用于流式调用
     */
    public CdpConfigOptions setMaxCacheSize(long byteSize) {
        // The floor is 16 * 1024 * 1024 = 16,777,216 bytes; smaller values are raised to it.
        mMaxCacheSize = Math.max(16 * 1024 * 1024L, byteSize);
        return this;
    }

    /**
     * 设置 HTTP 请求过程中 Post 数据的加密类型
     *
     * @param secretPrivateKey 加密类型
     * @return 返回本身，用于流式调用
     */
    public CdpConfigOptions setHttpEncryptType(EncryptType secretPrivateKey) {
        mHttpPostEncryptType = secretPrivateKey;
        return this;
    }

    /**
     * 打开自动追踪功能
     *
     * @param eventType 需要追踪的事件类型
     * @return 返回本身，用于流式调用
     */
    public CdpConfigOptions enableAutoTrackEventType(AutoTrackEventType eventType) {
        // Event types are bit flags combined with OR, so enabling the same type twice changes
        // nothing. A null eventType throws NullPointerException here.
        mAutoTrackEventType = mAutoTrackEventType | eventType.getEventValue();
        return this;
    }

    /**
     * 取消自动追踪功能
     * <p>
     * 该方法可以取消之前的自动事件追踪。
     * <p>
     * 例如：
     * <pre>
     * 取消 "应用启动" 事件的追踪
     *      disableAutoTrackEventType(AutoTrackEventType.APP_START)
     * </pre>
     *
     * @param eventType 禁止自动追踪的事件
     * @return 返回本身，用于流式调用
     */
    public CdpConfigOptions disableAutoTrackEventType(AutoTrackEventType eventType) {
        // A null type, or a mask that is already empty, leaves the mask unchanged. Otherwise AND
        // with the complement clears only that type's bits.
        if (eventType != null && mAutoTrackEventType != 0) {
            mAutoTrackEventType = mAutoTrackEventType & ~eventType.getEventValue();
        }
        return this;
    }

    /**
     * 设置 Session 的过期时间，默认 30 * 1000 毫秒
     * <p>
     * 过期时间长度为毫秒
     *
     * @param sessionIntervalTime 过期时间长度
     * @return 返回本身，用于流式调用
     */
    public CdpConfigOptions setSessionIntervalTime(int sessionIntervalTime) {
        // Not clamped: zero or negative values are stored as given.
        mSessionIntervalTime = sessionIntervalTime;
        return this;
    }
}
