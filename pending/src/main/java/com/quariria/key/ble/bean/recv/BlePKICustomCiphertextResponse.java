/*
 * Decrypts a custom ciphertext reply. After the base header parse, the payload past the 6-byte
 * header is decrypted with CertStore.decryptData and stored. parseResult then sets result to -13.
 * An empty payload, a failed decryption and any exception are only logged under TAG; nothing is
 * thrown, so data stays null and result stays 0 in those cases.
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
public class BlePKICustomCiphertextResponse extends BleBaseResponse {
    // Log lines from this class carry this tag text rather than the class's own name.
    private static final String TAG = "BleInnerCustomCiphertextResponse";
    private byte[] data = null;
    private byte result = 0x00;


    @Override
    public void byte2proto(byte[] data, int pos, String key) throws BleException2 {

        super.byte2proto(data, pos, key);
        // 跳过 6 字节的应答头
        int posData = pos + 2 + 2 + 2;
        int tempLen = data.length - posData;
        // An empty payload is only logged; the fields keep their current values.
        if (tempLen > 0) {
            byte[] temp = new byte[tempLen];
            System.arraycopy(data, posData, temp, 0, temp.length);
            // Every exception raised while decrypting or parsing is swallowed after logging, so
            // callers have to check getData for null or getResult for -13.
            try {

                CertStore certStore =CertStore.getInstance() ;
                ApiResponse parser = certStore.decryptData(key, temp);
                if (parser.isSuccess()) {

                    setData((byte[]) parser.getData());
                    LogUtils.e(TAG, "parse result success : " + ByteTools.hexBytes2String(getData()));
                    parseResult();

                } else {
                    LogUtils.e(TAG, "parse result failed ：" + parser.toString());
                }

            } catch (Exception e) {
                LogUtils.e(TAG, "parse result error : " +e.toString());
            }
        } else {
            LogUtils.e(TAG, "onReceivePack data is Empty");
        }
    }

    private void parseResult() {
        // Fixed value, independent of the decrypted content.
        setResult((byte) -13);
    }

    // Returns the decrypted array itself, or null if no decryption succeeded.
    public byte[] getData() {
        return data;
    }

    @Override
    public byte getResult() {
        return result;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setResult(byte result) {
        this.result = result;
    }

}
