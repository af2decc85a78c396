/*
 * Singleton that gathers version data: the SDK build version set in its constructor, the cloud
 * version fetched from the server, and one QuaririaVehicleFeatureVersion per vehicle.
 * setServerVersion must run first. It creates the server record from RuntimeCache and
 * QuaririaSdkConfig and starts the fetch, whose listener fills in the version when a response
 * arrives. check then retries the fetch once if the version is still empty. toString serializes
 * all of it with Gson.
 */
package com.quariria.key.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.cache.RuntimeCache;
import com.quariria.key.tools.NetTool;

import java.util.concurrent.ConcurrentHashMap;

public class QuaririaVersionInfo {

    private static QuaririaVersionInfo versionInfo = null;
    private QuaririaVersion sdkVersion;
    private QuaririaServerVersion serverVersion;
    /**
     * ConcurrentHashMap rejects null keys and values, so a null vin or version object throws.
     */
    private ConcurrentHashMap<String, QuaririaVehicleFeatureVersion> vehicleFeatureVersions = new ConcurrentHashMap();

    /**
     * Set only by check, so check triggers at most one retry over the object's life; the first
     * fetch from setServerVersion does not count.
     */
    private boolean hasRequestServer = false;

    private QuaririaVersionInfo() {
        QuaririaVersion version = new QuaririaVersion.Builder().setVersion("3.0.4").setReleaseDate("20251125-17:27").setCommitId("80e7c12").build();
        setSdkVersion(version);
    }

    public static QuaririaVersionInfo getInstance() {
        if (versionInfo == null) {
            synchronized (QuaririaVersionInfo.class) {
                if (versionInfo == null) {
                    versionInfo = new QuaririaVersionInfo();
                }
            }
        }
        return versionInfo;
    }

    public void setVehicleFeatureVersions(String vin, QuaririaVehicleFeatureVersion vehicleFeatureVersion) {
        this.vehicleFeatureVersions.put(vin, vehicleFeatureVersion);
    }

    public void setServerVersion() {
        // Only the first call builds the record and fetches; later calls keep the base URL and
        // path read the first time.
        if (serverVersion == null) {
            serverVersion = new QuaririaServerVersion();
            serverVersion.setBaseUrl(RuntimeCache.getInstance().getTag());
            serverVersion.setPath(QuaririaSdkConfig.getSdkServerPath());
            getVersionFromServer();
        }
    }

    public void check() {
        if (serverVersion != null && TextUtils.isEmpty(serverVersion.getVersion())) {
            if (!hasRequestServer) {
                hasRequestServer = true;
                getVersionFromServer();
            }
        }
    }

    private void getVersionFromServer() {
        // Without network no request is made and nothing is scheduled; only check can try again,
        // and only once.
        if (NetTool.isNetOK(InitBusiness.getContext())) {
            serverVersion.requestServerVersion(new QuaririaServerVersion.IServerVersion() {
                @Override
                public void onSuccess(String version) {
                    serverVersion.setVersion(version);
                }
            });

        }
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public QuaririaVersion getSdkVersion() {
        return sdkVersion;
    }

    public QuaririaServerVersion getServerVersion() {
        return serverVersion;
    }

    /**
     * Returns the live map, so callers see later changes and can make their own.
     */
    public ConcurrentHashMap<String, QuaririaVehicleFeatureVersion> getVehicleVersion() {
        return this.vehicleFeatureVersions;
    }

    public void setSdkVersion(QuaririaVersion sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}
