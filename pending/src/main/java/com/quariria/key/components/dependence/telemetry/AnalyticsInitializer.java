/*
 * Builds an AresConfiguration from the ids and URLs held in fields, starts AnalyticsOps with it,
 * and then tags the library with the user. The constructor takes the identity values. The three
 * setters must be called before initAnalytics, because the builder reads configUrl, uploadUrl and
 * vehicleStatusUrl only at that moment, and any URL not set is passed as null. Each plaintext the
 * library hands to the encrypt callback goes through the shared CryptoUtils instance. Telephone,
 * user id and the fixed version string "3.0.4" are set on AnalyticsOps only after init has been
 * called.
 */
package com.quariria.key.components.dependence.telemetry;

import android.content.Context;

import com.quariria.ares.AnalyticsOps;
import com.quariria.ares.config.AresConfiguration;
import com.quariria.ares.encrypt.EncryptCallBack;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.crypto.CryptoUtils;

public final class AnalyticsInitializer {
    private String guid;
    private String appId;
    private String configUrl;
    private String uploadUrl;
    private String vehicleStatusUrl;
    private String telephone;
    private String userId;

    public AnalyticsInitializer(String userId, String telephone, String appId, String guid) {
        this.userId = userId;
        this.telephone = telephone;
        this.appId = appId;
        this.guid = guid;
    }

    public void setConfigUrl2(String configUrl) {
        this.configUrl = configUrl;
    }

    public void setUploadUrl2(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public void setVehicleStatusUrl2(String uploadUrl) {
        this.vehicleStatusUrl = uploadUrl;
    }

    /**
     * 初始化AnalyticsOps
     */
    public void initAnalytics(Context context){
        // The log tag is InitBusiness.class, not this class, so these lines appear under that tag.
        LogUtils.d(InitBusiness.class, "initAnalyticsOpsAndSetArgs() before init()...");
        AresConfiguration configuration = new AresConfiguration.Builder()
                .setGuid(guid)
                .setAppId(appId)
                .setConfigUrl(configUrl)
                .setUploadUrl(uploadUrl)
                .setLogEnable(false)
                .setVehicleStatusUrl(vehicleStatusUrl)
                .setEncryptCallBack(new EncryptCallBack() {
                    @Override
                    public String onEncrypt(String plaintext) {
                        // Whatever CryptoUtils returns is given back to the library unchanged.
                        return CryptoUtils.getInstance().encrypt(plaintext);
                    }
                }).build();

        AnalyticsOps.init(context, configuration);

        AnalyticsOps.setTelephone(this.telephone);
        AnalyticsOps.setUserId(this.userId);
        // The same literal appears in the log line below, so both must be changed together.
        AnalyticsOps.setVckVersion("3.0.4");
        LogUtils.d(InitBusiness.class, "initAnalyticsOpsAndSetArgs() end...，vckVersion:" + "3.0.4");
    }
}
