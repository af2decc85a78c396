/*
 * Reads the reply to a PKI activation auth step. After the base header parse, the bytes past the
 * 6-byte header go to CertStore.requestSessionWithSERootCert with the key. The outcome is kept as
 * authResultCode: 0 on success, the ApiResponse error code on failure, or 1026 when nothing
 * follows the header. isSuccess compares that code with 0, and this method raises no error of its
 * own, so callers must read the code.
 */
package com.quariria.key.ble.bean.recv;

import com.quariria.key.business.custom.annotation.ProtocolField;
import com.quariria.key.business.custom.annotation.ProtocolSpec;
import com.quariria.key.cert.CertStore;
import com.quariria.key.result.ApiResponse;
import com.quariria.key.components.dependence.ble.exception.BleException2;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.tools.ByteTools;

@ProtocolSpec(fields = {@ProtocolField(type = -112)})
public class BlePKIActivateAuthResponse extends BleBaseResponse {

    // Starts at 0, the value isSuccess counts as success, until byte2proto assigns it.
    private int authResultCode;

    @Override
    public void byte2proto(byte[] data, int pos, String key) throws BleException2 {

        super.byte2proto(data, pos, key);
        // 跳过 6 字节的应答头
        int posData = pos + 2 + 2 + 2;
        int tempLen = data.length - posData;
        if (tempLen > 0) {
            byte[] temp = new byte[tempLen];
            System.arraycopy(data, posData, temp, 0, temp.length);
            LogUtils.i(this, "pki activate auth result = " + ByteTools.hexBytes2String(temp));

            CertStore certStore = CertStore.getInstance();
            ApiResponse rsp = certStore.requestSessionWithSERootCert(key, temp);
            LogUtils.i(this, "pki activate requestSessionWithSERootCert result :" + rsp.isSuccess());
            if (rsp.isSuccess()) {
                authResultCode = 0;
            } else {
                authResultCode = rsp.getErrorCode();
            }
        } else {
            // 1026 marks a frame with no payload after the header.
            authResultCode = 1026;
            LogUtils.e(this, "auth onReceivePack data is Empty");
        }
    }

    public boolean isSuccess() {
        return getAuthResultCode() == 0;
    }

    public int getAuthResultCode() {
        return authResultCode;
    }
}
