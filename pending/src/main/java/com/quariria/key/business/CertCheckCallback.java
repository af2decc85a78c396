/*
 * Continues a shared-key download once PkiCertDownloader.ensureCerts has finished for the VIN. On
 * success, CertFetchTask derives a device certificate from the response's kpre, copies it into the
 * CertInfo shared with SharedKeyDownloadListener, saves the offline usage count and hands off to
 * PkiCertDownloader for the vehicle and device certificates. Every outcome reaches the outer
 * listener's callback.
 */
package com.quariria.key.business;

import com.quariria.key.business.helper.OfflineUsageCache;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.cert.CertFetchTask;
import com.quariria.key.cert.PkiCertDownloader;
import com.quariria.key.components.implementation.http.bean.SharedKeyKpreResponseBean;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.security.model.bean.CertInfo;

/**
 * 分享钥匙证书检查结果回调
 */
final class CertCheckCallback implements QuaririaCallback {

    /**
     * Owner of the final callback that receives every outcome of this chain.
     */
    final SharedKeyDownloadListener outer;
    final CertInfo certInfo;
    final SharedKeyKpreResponseBean bean;

    CertCheckCallback(SharedKeyDownloadListener sharedKeyDownloadListener, SharedKeyKpreResponseBean sharedKeyKpreResponseBean, CertInfo certInfo) {
        this.outer = sharedKeyDownloadListener;
        this.bean = sharedKeyKpreResponseBean;
        this.certInfo = certInfo;
    }

    @Override
    public void onSuccess() {
        LogUtils.d(this, "check certs success! genCertificateInfoByKpre:" + bean.vin);
        new CertFetchTask();
        CertFetchTask.fetch(bean.vin, bean.kpre, new CertFetchTask.CertFetchListener() {
            @Override
            public void onSuccess(CertInfo resultInfo) {
                // Only deviceCert is copied, into the CertInfo that SharedKeyDownloadListener
                // supplied, whether the caller's own object or a new one.
                certInfo.deviceCert = resultInfo.deviceCert;
                // 保存离线使用次数配置
                OfflineUsageCache.create(bean.vin).setCount(SDKConfigManager.getOfflineUsageTime()).save();
                // The downloader receives outer.callback, so it reports the chain's final success
                // or failure.
                new PkiCertDownloader().downloadVehicleAndDeviceCertsWithDeviceCsr(bean.vin, certInfo, outer.callback);
            }

            @Override
            public void onError(QuaririaException exception) {
                // Errors from the certificate fetch are passed through unchanged.
                outer.callback.onError(exception);
            }
        });
    }

    @Override
    public void onError(QuaririaException exception) {
        // The ensureCerts error is only logged; the caller always receives 3003 instead.
        LogUtils.e(this, "download shared key failed:" + exception.toString());
        this.outer.callback.onError(new QuaririaException(3003));
    }
}
