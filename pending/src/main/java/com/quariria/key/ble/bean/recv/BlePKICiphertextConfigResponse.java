/*
 * Handles the reply to a ciphertext config command. After the base header parse, the payload past
 * the 6-byte header is decrypted with CertStore.decryptData and kept in data. parseResult then
 * sets result to the fixed value -13 without reading the plaintext. An empty payload, a failed
 * decryption and any exception throw BleException2(302), and toString serializes the object with
 * Gson.
 */
package com.quariria.key.ble.bean.recv;

import com.google.gson.Gson;
import com.quariria.key.business.custom.annotation.ProtocolField;
import com.quariria.key.business.custom.annotation.ProtocolSpec;
import com.quariria.key.cert.CertStore;
import com.quariria.key.result.ApiResponse;
import com.quariria.key.components.dependence.ble.exception.BleException2;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.tools.ByteTools;

@ProtocolSpec(fields = {@ProtocolField(type = -112)})
public class BlePKICiphertextConfigResponse extends BleBaseResponse {
    // Null until decryption succeeds; result stays 0 until then.
    private byte[] data = null;
    private byte result = 0x00;


    @Override
    public void byte2proto(byte[] data, int pos, String key) throws BleException2 {

        super.byte2proto(data, pos, key);
        // 跳过 6 字节的应答头
        int posData = pos + 2 + 2 + 2;
        int tempLen = data.length - posData;
        if (tempLen > 0) {
            byte[] temp = new byte[tempLen];
            System.arraycopy(data, posData, temp, 0, temp.length);
            // The catch also receives the 302 thrown for a failed decryption, so that case is
            // logged a second time and replaced by a new BleException2(302).
            try {

                CertStore certStore = CertStore.getInstance();
                ApiResponse parser = certStore.decryptData(key, temp);
                if (parser.isSuccess()) {

                    setData((byte[]) parser.getData());
                    LogUtils.e(BlePKICiphertextConfigResponse.class, "parse result success : " + ByteTools.hexBytes2String(getData()));
                    parseResult();

                } else {
                    LogUtils.e(BlePKICiphertextConfigResponse.class, "parse result failed ：" + parser.toString());
                    throw new BleException2(302);
                }

            } catch (Exception e) {
                LogUtils.e(BlePKICiphertextConfigResponse.class, "parse result error : " + e.toString());
                throw new BleException2(302);
            }
        } else {
            LogUtils.e(BlePKICiphertextConfigResponse.class, "onReceivePack data is Empty");
            throw new BleException2(302);
        }
    }

    private void parseResult() {
        // The constant is set whatever the plaintext holds, so callers learn from it only that
        // decryption succeeded.
        setResult((byte) -13);
    }

    @Override
    public String toString() {
        // Gson serializes fields by reflection, inherited ones included, so data appears as a
        // number array and result as its signed byte value.
        return new Gson().toJson(this);
    }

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
