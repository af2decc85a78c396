/*
 * Handles the vehicle's reply to the activate-issue request. A successful reply's data goes to
 * PkiCertDownloader together with a key identifier, and the download result goes to
 * ActivateCertCallback. An unsuccessful reply or a BLE failure ends activation with error 1026.
 */
package com.quariria.key.auth;

import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.ble.bean.recv.BlePKIActivateIssueResponse;
import com.quariria.key.ble.command.ResponseCallback;
import com.quariria.key.components.dependence.ble.exception.BleException2;
import com.quariria.key.components.dependence.ble.transfer.listener.CommandSendListener;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.network.cert.bean.CertRequestInfo;
import com.quariria.key.cert.PkiCertDownloader;
import com.quariria.key.store.CertStore;
import com.quariria.key.tools.ByteTools;

/**
 * 颁发证书的监听
 *
 */
final class ActivateIssueListener implements ResponseCallback
{
    private ActivateAuthActuator actuator;
    private CommandSendListener callback;
    /**
     * VIN captured when the issue request was sent; used both for the download and inside the
     * identifier.
     */
    private String vin;
    ActivateIssueListener(ActivateAuthActuator actuator, String vin, CommandSendListener commandSendListener)
    {
        this.actuator = actuator;
        this.vin = vin;
        this.callback = commandSendListener;
    }

    @Override
    public void onReceive(Object result, BleWholeProtocol bleWholeProtocol)
    {
        BlePKIActivateIssueResponse response = (BlePKIActivateIssueResponse)result;
        if (response.isSuccess())
        {
            // The reply payload is handed to the downloader unchanged.
            byte[] dvcsr = response.getData();
            CertRequestInfo info = new CertRequestInfo();
            // Built as DIGK.OWNR.<first 8 characters of the hex text of the owner id's
            // bytes>.<VIN>.FFFFFFFFFFFF. getBytes uses the platform default charset, and substring
            // throws StringIndexOutOfBoundsException if that hex text is under 8 characters.
            info.kvn = "DIGK.OWNR." + ByteTools.hexBytes2String(CertStore.getInstance().getOwnerId().getBytes()).substring(0, 8) + "." + vin + ".FFFFFFFFFFFF";
            PkiCertDownloader pkiCertDownloader = new PkiCertDownloader();
            pkiCertDownloader.downloadVehicleAndDeviceCertsWithDvcsr(vin, dvcsr, info, new ActivateCertCallback(actuator, callback));
        }
        else{
            actuator.callback.onError(new QuaririaException(1026));
        }
    }

    @Override
    public void onFail(BleException2 bleException)
    {
        LogUtils.e("ActivateAuthActuator", "writeAuth onFail:"+bleException);
        // Unlike the first request, failures here are never offered as retries.
        actuator.callback.onError(new QuaririaException(1026));
    }
}
