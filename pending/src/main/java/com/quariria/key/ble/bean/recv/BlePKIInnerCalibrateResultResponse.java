/*
 * Holds a decrypted calibration result. It implements IBaseProtocol directly and skips no header.
 * Every byte from pos to the end is decrypted through CertStore.decryptData and stored. A failed
 * decryption is only logged and keeps the old data. getData hands out a clone, and proto2byte
 * yields an empty array.
 */
package com.quariria.key.ble.bean.recv;

import com.quariria.key.ble.bean.IBaseProtocol;
import com.quariria.key.business.custom.annotation.ProtocolField;
import com.quariria.key.business.custom.annotation.ProtocolSpec;
import com.quariria.key.cert.CertStore;
import com.quariria.key.result.ApiResponse;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.tools.ByteTools;

@ProtocolSpec(fields = {@ProtocolField(type = 0x12)})
public class BlePKIInnerCalibrateResultResponse implements IBaseProtocol {

    // Starts empty so getData has an array to clone before any parse.
    private byte[] data = new byte[0];

    public BlePKIInnerCalibrateResultResponse() {
    }

    public byte[] getData() {
        return ByteTools.cloneBytes(data);
    }

    @Override
    public String toString() {
        return "BlePKIInnerCalibrateResultResponse {" +
                "data=" + ByteTools.hexBytes2String(data) +
                '}';
    }

    @Override
    public void byte2proto(byte[] data, int pos, String key) {
        // A null frame, or pos at or past its end (e.g. a 10-byte frame with pos 10), leaves the
        // field unchanged.
        if (data != null && data.length > pos) {
            int tempLen = data.length - pos;
            byte[] temp = new byte[tempLen];
            System.arraycopy(data, pos, temp, 0, temp.length);

            CertStore certStore = CertStore.getInstance();
            ApiResponse parser = certStore.decryptData(key, temp);
            if (parser.isSuccess()) {
                // Keeps the decrypted array reference; getData clones it on each read.
                this.data = (byte[]) parser.getData();
            } else {
                LogUtils.e(this, "BlePKIInnerCalibrateResultResponse parse error");
            }
        }
    }

    @Override
    public byte[] proto2byte() {
        // Inbound only, so it serializes to nothing.
        return new byte[0];
    }
}
