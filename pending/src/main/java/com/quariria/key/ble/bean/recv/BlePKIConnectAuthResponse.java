/*
 * Evaluates the device's reply to PKI connect auth. byte2proto first reads the 6-byte answer
 * header itself through getErrorCode. Error code 0x56 is stored as authResultCode and stops before
 * the base parse. Otherwise the base parse runs and the payload past the header goes to
 * CertStore.authConnect with the key. authResultCode becomes 0 on success, the ApiResponse error
 * code on failure, or 1026 for an empty payload, and isSuccess tests it for 0.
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
public class BlePKIConnectAuthResponse extends BleBaseResponse {

    private int authResultCode;

    @Override
    public void byte2proto(byte[] data, int pos, String key) throws BleException2 {

        // The header is read before super.byte2proto so the 0x56 case returns early; a frame
        // shorter than pos + 6 throws ArrayIndexOutOfBoundsException here.
        int errorCode = getErrorCode(data,pos);
        if(errorCode == 0x56){
            authResultCode = errorCode;
            return;
        }
        super.byte2proto(data, pos, key);
        // 跳过 6 字节的应答头
        int posData = pos + 2 + 2 + 2;

        int tempLen = data.length - posData;
        if (tempLen > 0) {
            byte[] temp = new byte[tempLen];
            System.arraycopy(data, posData, temp, 0, temp.length);
            CertStore certStore = CertStore.getInstance();
            ApiResponse rsp = null;
            rsp = certStore.authConnect(key, temp);
            if (rsp.isSuccess()) {
                authResultCode = 0;
            } else {
                authResultCode = rsp.getErrorCode();
            }
        } else {
            authResultCode = 1026;
            LogUtils.e(this, "auth onReceivePack data is Empty");
        }
    }

    public boolean isSuccess() {
        return getAuthResultCode() == 0;
    }

    // Header layout: a short serial at pos and pos+1, then answer id, stage, res and error code in
    // the next four bytes. Each is written into the inherited fields as a side effect before the
    // error code is returned.
    public int getErrorCode(byte[] integers , int pos) {
        setAnswerSerialCode(ByteTools.getShort(integers, pos));
        setAnswerId(integers[pos + 2]);
        setStage(integers[pos + 3]);
        setRes(integers[pos + 4]);
        setErrCode(integers[pos + 5]);

        int errorCode = getErrCode();
        return errorCode;
    }
    public int getAuthResultCode() {
        return authResultCode;
    }
}
