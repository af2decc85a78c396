/*
 * Parses the reply to an approved-key sync. After the base header parse, the bytes past the 6-byte
 * header are decrypted by CertStore.decryptData and stored through setData. parseResult then takes
 * the action and result bytes from the plaintext. An empty payload, a failed decryption and any
 * exception during parsing all throw BleException2(302). reason is always reset to 0, and
 * paramDataStr is changed only by its setter, never by parsing.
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
public class BlePKIApprovedKeySyncResponse extends BleBaseResponse {
    // Null until a decryption succeeds; getData hands out this array itself, not a copy.
    private byte[] data = null;
    private byte action = 0x00;
    private byte result = 0x00;
    private byte reason = 0x00;

    // Empty by default; byte2proto never touches it.
    private String paramDataStr = "";

    @Override
    public void byte2proto(byte[] data, int pos, String key) throws BleException2 {

        super.byte2proto(data, pos, key);
        // 跳过 6 字节的应答头
        int posData = pos + 2 + 2 + 2;
        int tempLen = data.length - posData;
        if (tempLen > 0) {
            byte[] temp = new byte[tempLen];
            System.arraycopy(data, posData, temp, 0, temp.length);
            CertStore certStore = CertStore.getInstance();
            ApiResponse parser = certStore.decryptData(key, temp);
            LogUtils.i(this, "pkiDecrypt = " + parser.isSuccess());
            if (parser.isSuccess()) {
                try {
                    // A null plaintext fails inside parseResult, and the catch below turns that
                    // into 302.
                    setData((byte[]) parser.getData());
                    parseResult();
                } catch (Exception e) {
                    LogUtils.e(this, "data:" + "BlePKIApprovedKeySyncResponse" + " parseResult err : " + ByteTools.hexBytes2String(temp));
                    throw new BleException2(302);

                }
                LogUtils.i(this, "data:" + "BlePKIApprovedKeySyncResponse" + ": " + ByteTools.hexBytes2String(this.data));

            } else {
                LogUtils.e(this, "data:" + "BlePKIApprovedKeySyncResponse" + " err : " + ByteTools.hexBytes2String(temp));
                throw new BleException2(302);
            }

        } else {
            LogUtils.e(this, "BlePKIApprovedKeySyncResponse onReceivePack data is Empty");
            throw new BleException2(302);
        }
    }

    /**
     * 解析解密后的结果：第 0 位为 action，第 2 位为 result
     */
    private void parseResult() {
        LogUtils.d(this, ByteTools.hexBytes2String(getData()));
        // A short plaintext returns without error, so action, result and reason keep their earlier
        // values (0 on a fresh instance) and byte2proto still completes.
        if (getData().length < 3) {
            LogUtils.e(this, "返回结果长度小于3，有可能是非标准数据");
            return;
        }


        setAction(getData()[0]);
        // Byte 1 is skipped; e.g. plaintext 01 00 05 gives action 1 and result 5.
        setResult(getData()[2]);
        setReason((byte) 0x00);
    }

    public byte getAction() {
        return action;
    }

    public byte[] getData() {
        return data;
    }

    public String getParamDataStr() {
        return paramDataStr;
    }

    public byte getReason() {
        return reason;
    }

    // Overrides the base getter to return the byte taken from index 2 of the decrypted payload.
    @Override
    public byte getResult() {
        return result;
    }

    public void setAction(byte action) {
        this.action = action;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setParamDataStr(String paramDataStr) {
        this.paramDataStr = paramDataStr;
    }

    public void setReason(byte reason) {
        this.reason = reason;
    }

    public void setResult(byte result) {
        this.result = result;
    }

}
