/*
 * Decrypts the payload of a custom-command reply and keeps the plaintext. The bytes after startPos
 * plus six go to CertStore.decrypt with skVin; on success data holds the plaintext and result
 * becomes 0xf3, otherwise data stays null and result stays 0. Failures and exceptions are only
 * logged, so callers can tell success only through getResult() or getData().
 */
package com.quariria.key.ble.bean.recv;

import com.quariria.key.business.custom.annotation.ProtocolField;
import com.quariria.key.business.custom.annotation.ProtocolSpec;
import com.quariria.key.components.dependence.ble.exception.BleException2;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.security.CertStore;
import com.quariria.key.result.ApiResponse;
import com.quariria.key.tools.ByteTools;

/**
 * 自定义命令响应
 */
@ProtocolSpec(fields = {
        @ProtocolField(type = (byte) 0x90)
})
public class BleCustomCiphertextResponse extends BleBaseResponse {
    private static final String TAG = "BleInnerCustomCiphertextResponse";
    private byte[] data = null;
    private byte result = 0;

    public BleCustomCiphertextResponse() {
    }

    @Override
    public void byte2proto(byte[] btpack, int startPos, String skVin) throws BleException2 {
        super.byte2proto(btpack,  startPos,  skVin);

        // Same offset as the other replies: e.g. a 16-byte packet at startPos 0 leaves 10 payload
        // bytes from index 6.
        int dataLen = btpack.length - (startPos + 6);
        if (dataLen > 0) {
            byte[] bytes = new byte[dataLen];
            System.arraycopy(btpack, startPos + 6, bytes, 0, dataLen);
            try{
                ApiResponse apiResponse = CertStore.getInstance().decrypt(skVin, bytes);
                if (apiResponse.isSuccess()) {

                        this.setData((byte[])apiResponse.getData());
                        LogUtils.e(TAG,"parse result success : " + ByteTools.hexBytes2String(getData()));

                        parseResult();

                }else {
                    LogUtils.e(TAG,"parse result failed ：" + apiResponse.toString());
                }
            }catch (Exception e){
                LogUtils.e(TAG,"parse result error : " + e.toString());
            }
        } else {
            LogUtils.e(TAG,"onReceivePack data is Empty");
        }
    }
    // The plaintext is not inspected; reaching this call after a successful decryption is what
    // sets the result.
    private void parseResult() {
        this.setResult((byte)0xf3);
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public byte getResult() {
        return result;
    }

    public void setResult(byte result) {
        this.result = result;
    }
}
