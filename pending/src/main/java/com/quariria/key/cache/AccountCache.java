/*
 * Holds the signed-in account's tokens, session, company, app, device, phone and host values in
 * one shared instance, backed by SPHelper preferences under fixed "account_" keys. Callers go
 * through ensureLoaded or init. These compare the user id stored in SPHelper with the cached one
 * and re-read every field only when they differ, so the fields belong to whichever user was last
 * loaded. Setters change memory only and return the instance for chaining. onSave must be called
 * to write the values back; it writes every field except userId, which always comes from
 * SPHelper.getUserId on load.
 */
package com.quariria.key.cache;

import android.content.Context;

import com.quariria.key.tools.DKString;
import com.quariria.key.tools.SPHelper;

/**
 * 用户账号相关信息
 *
 */
public final class AccountCache extends BaseCache {


    private AccountCache() {

    }

    public static AccountCache getInstance() {

        return instance;
    }

    /**
     * Created when the class is initialised, so getInstance never returns null and every caller
     * shares the same field values.
     */
    private static AccountCache instance = new AccountCache();

    private String appLoginToken;

    private String appSession;

    private String companyId;

    // 授权过的用户唯一ID
    private String userId;

    private String appId;

    // 手机唯一标识
    private String deviceId;

    // 手机号
    private String phoneNumber;

    private String hostUrl;

    private String sdkLoginToken;

    private long sdkTokenTime;

    /**
     * 用户变更，才从xml中读取缓存数据
     * @param context context
     */
    public final AccountCache ensureLoaded(Context context) {

        // userId starts null, so the first call never matches a stored id and falls through to
        // loadFromPrefs; later calls reload only after the stored user changes.
        if (SPHelper.getIns(context).getUserId().equals(userId)) {
            return this;
        } else {
            return loadFromPrefs(context);
        }
    }

    private AccountCache loadFromPrefs(Context context) {

        // userId is taken first so that the comparison in ensureLoaded and init matches on the
        // next call; unsaved in-memory changes to any field are overwritten here.
        userId = SPHelper.getIns(context).getUserId();
        sdkLoginToken = SPHelper.getIns(context).getValue("account_sdk_login_token");
        // The time is kept as text: onSave writes it with String.valueOf, so 123 is stored as
        // "123" and parsed back here by DKString.toLong.
        sdkTokenTime = DKString.toLong(SPHelper.getIns(context).getValue("account_sdk_token_time"));
        companyId = SPHelper.getIns(context).getValue("account_company_id");
        appLoginToken = SPHelper.getIns(context).getValue("account_app_login_token");
        phoneNumber = SPHelper.getIns(context).getValue("account_phone_number");
        hostUrl = SPHelper.getIns(context).getValue("account_host_url");
        appId = SPHelper.getIns(context).getValue("account_app_id");
        appSession = SPHelper.getIns(context).getValue("account_app_session");
        deviceId = SPHelper.getIns(context).getValue("account_device_id");
        return this;
    }

    @Override
    public final void onSave(Context context) {

        SPHelper.getIns(context).setValue("account_sdk_login_token", sdkLoginToken);
        SPHelper.getIns(context).setValue("account_sdk_token_time", String.valueOf(sdkTokenTime));
        SPHelper.getIns(context).setValue("account_company_id", companyId);
        SPHelper.getIns(context).setValue("account_app_login_token", appLoginToken);
        SPHelper.getIns(context).setValue("account_phone_number", phoneNumber);
        SPHelper.getIns(context).setValue("account_host_url", hostUrl);
        SPHelper.getIns(context).setValue("account_app_id", appId);
        SPHelper.getIns(context).setValue("account_app_session", appSession);
        SPHelper.getIns(context).setValue("account_device_id", deviceId);
    }

    @Override
    protected final BaseCache reload(Context context) {

        return loadFromPrefs(context);
    }

    @Override
    public final BaseCache init(Context context) {

        // Same check as ensureLoaded; a user id changed through setUserId also triggers a reload
        // here if it no longer equals the stored one.
        if (SPHelper.getIns(context).getUserId().equals(userId)) {
            return this;
        } else {
            return reload(context);
        }
    }


    public final String getAppLoginToken() {

        return appLoginToken;
    }

    public final AccountCache setAppLoginToken(String appLoginToken) {

        this.appLoginToken = appLoginToken;
        return this;
    }

    public final String getCompanyId() {

        return companyId;
    }

    public final AccountCache setCompanyId(String companyId) {

        this.companyId = companyId;
        return this;
    }


    public final String getAppId() {

        return appId;
    }

    public final AccountCache setAppId(String appId) {

        this.appId = appId;
        return this;
    }

    public final String getDeviceId() {

        return deviceId;
    }

    public final AccountCache setDeviceId(String deviceId) {

        this.deviceId = deviceId;
        return this;
    }

    public final String getPhoneNumber() {

        return phoneNumber;
    }

    public final AccountCache setPhoneNumber(String phoneNumber) {

        this.phoneNumber = phoneNumber;
        return this;
    }

    /**
     * 获取用户唯一ID
     */
    public final String getUserId2() {

        return userId;
    }

    /**
     * Changes only memory: onSave does not persist userId, and the next ensureLoaded or init
     * reloads everything if this value differs from SPHelper's stored id.
     */
    public final AccountCache setUserId(String userId) {

        this.userId = userId;
        return this;
    }

    public final String getHostUrl() {

        return hostUrl;
    }

    public final AccountCache setHostUrl(String hostUrl) {

        this.hostUrl = hostUrl;
        return this;
    }

    public final String getSdkLoginToken() {

        return sdkLoginToken;
    }

    public final AccountCache setSdkLoginToken(String sdkToken) {

        sdkLoginToken = sdkToken;
        return this;
    }

    public final AccountCache setSdkTokenTime(long sdkTokenTime) {

        this.sdkTokenTime = sdkTokenTime;
        return this;
    }

    public final long getSdkTokenTime() {

        return sdkTokenTime;
    }

    public final String getAppSession() {

        return appSession;
    }

    public final AccountCache setAppSession(String appSession) {

        this.appSession = appSession;
        return this;
    }

}
