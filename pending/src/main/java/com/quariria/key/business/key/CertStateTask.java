/*
 * Runs on its own thread, started by KeyStatusChecker.checkCertOnline: it requests the certificate
 * state for one VIN and hands the reply to a CertStateListener.
 */
package com.quariria.key.business.key;

import com.quariria.key.components.implementation.http.RequestCenter;
import com.quariria.key.core.cert.bean.CertInfo;

import java.util.ArrayList;

final class CertStateTask implements Runnable {

    private KeyStatusChecker owner;
    private CertInfo certInfo;
    /**
     * Shared with the blocked caller; the listener writes result[0] and then calls notifyAll on
     * lock.
     */
    final boolean[] result;
    final Object lock;

    CertStateTask(KeyStatusChecker keyStatusChecker,  CertInfo certInfo,  boolean[] result,  Object lock) {
        this.owner = keyStatusChecker;
        this.certInfo = certInfo;
        this.result = result;
        this.lock = lock;
    }

    @Override
    public final void run() {

        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(certInfo.vin);
        RequestCenter.requestCertState(arrayList, new CertStateListener(this));
    }
}
