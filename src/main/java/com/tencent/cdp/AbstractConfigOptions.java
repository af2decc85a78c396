/*
 * Holds the SDK settings fields shared by configuration subclasses, with defaults of a 32 MiB
 * cache (33554432 bytes), network policy 30, Base64-AES post encryption and a 30000 ms session
 * interval.
 */
package com.tencent.cdp;

import com.tencent.cdp.encrypt.EncryptType;

@SuppressWarnings("unused")
public abstract class AbstractConfigOptions {

    public int mAutoTrackEventType;
    public int mFlushBulkSize; // 单次发送数量
    public int mFlushInterval; // 发送时间间隔
    public long mMaxCacheSize = 32 * 1024 * 1024; // 最大cache大小，单位：byte
    public String mServerUrl; // 发送地址
    public String mRemoteConfigUrl;
    public boolean mLogEnabled;
    public int mNetworkTypePolicy = 30;
    public EncryptType mHttpPostEncryptType = EncryptType.TYPE_BASE64_AES;
    public int mSessionIntervalTime = 30 * 1000;

}
