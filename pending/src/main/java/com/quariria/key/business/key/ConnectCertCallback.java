/*
 * Completion callback for a certificate-connect operation on one VIN, which passes the outcome to
 * a KeyOperationCallback. On success it looks up the stored certificate. If the owner string
 * contains CN=DIGK.FRND, it resets that VIN's offline usage count to the configured SDK limit
 * before reporting true. An error is passed through as false with the original exception.
 */
package com.quariria.key.business.key;

import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.business.helper.OfflineUsageCache;
import com.quariria.key.core.cert.bean.CertInfo;
import com.quariria.key.storage.CertStore;

final class ConnectCertCallback implements QuaririaCallback {
    private String vin;
    private KeyStatusChecker owner;
    private KeyOperationCallback callback;

    ConnectCertCallback(KeyStatusChecker keyStatusChecker, String str, KeyOperationCallback callback) {
        this.owner = keyStatusChecker;
        this.vin = str;
        this.callback = callback;
    }

    @Override
    public final void onSuccess() {
        boolean z;
        CertInfo certInfo = CertStore.getInstance().getCertInfo(vin);
        if (certInfo == null || !certInfo.owner.contains("CN=DIGK.FRND")) {
            z = false;
        } else {
            z = true;
        }
        LogUtils.d(this, "update local connect certs success:" + vin + ", isSharedKey:" + z);
        if (z) {
            OfflineUsageCache.create(vin).setCount(SDKConfigManager.getOfflineUsageTime()).save();
        }
        // Success is reported with a newly built QuaririaException rather than null, so receivers
        // must go by the boolean.
        callback.onResult(true, new QuaririaException());
    }

    @Override
    public final void onError(QuaririaException e) {
        callback.onResult(false, e);
    }
}
