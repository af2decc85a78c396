/*
 * Extracts and decrypts the payload of a PKI activation issue reply. After the base header parse,
 * the bytes past the 6-byte header go through CertStore.decryptData, and a copy of the plaintext
 * is kept in data. A failed decryption leaves an empty array. isSuccess and getData both read that
 * field, and an empty payload raises nothing and leaves the field as it was.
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
public class BlePKIActivateIssueResponse extends BleBaseResponse {

    // Starts empty rather than null, so isSuccess is false before any parse.
    private byte[] data = new byte[0];

    @Override
    public void byte2proto(byte[] data, int pos, String key) throws BleException2 {
        super.byte2proto(data, pos, key);
        // 跳过 6 字节的应答头
        int posData = pos + 2 + 2 + 2;
        int tempLen = data.length - posData;

        // With no payload the field keeps its earlier content, so a reused instance can still
        // report success from a previous frame.
        if (tempLen > 0) {
            byte[] temp = new byte[tempLen];
            System.arraycopy(data, posData, temp, 0, temp.length);
            // The raw payload is stored before decryption. If decryption fails, it is replaced
            // with an empty array, so isSuccess is false.
            this.data = temp;
            CertStore certStore = CertStore.getInstance();
            ApiResponse apiResponse = certStore.decryptData(key, temp);
            // This logs the method parameter, the whole frame with its header, not the decrypted
            // field.
            LogUtils.i(this, "BlePKIActivateIssueResponse result = " + ByteTools.hexBytes2String(data));
            if (apiResponse.isSuccess()) {
                byte[] trustIssueCert = (byte[]) apiResponse.getData();
                // Copies the decrypted bytes rather than keeping the array held by the
                // ApiResponse.
                this.data = new byte[trustIssueCert.length];
                System.arraycopy(trustIssueCert, 0, this.data, 0, this.data.length);
            } else {
                this.data = new byte[0];
            }
        }
    }

    public boolean isSuccess() {
        // True only when decryption produced a non-empty payload.
        return null != getData() && getData().length > 0;
    }

    /**
     * 返回设备下发数据解密后的内容，解密失败时为空数组
     */
    public byte[] getData() {
        return data;
    }
}
