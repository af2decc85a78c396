/*
 * Keeps the unencrypted payload of a custom-command reply. byte2proto copies every byte after
 * startPos plus six into data and then sets result to 0xf3. An empty payload is only logged,
 * leaving data null and result 0.
 */
package com.quariria.key.ble.bean.recv;

import com.quariria.key.business.custom.annotation.ProtocolField;
import com.quariria.key.business.custom.annotation.ProtocolSpec;
import com.quariria.key.components.dependence.ble.exception.BleException2;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.tools.ByteTools;

/**
 * 自定义命令响应
 */
@ProtocolSpec(fields = {
        @ProtocolField(type = (byte) 0x90)
})
public class BleCustomPlaintextResponse extends BleBaseResponse {
    private static final String TAG = "BleInnerCustomPlaintextResponse";
    private byte[] data = null;
    private byte action = 0;
    private byte result = 0;

    public BleCustomPlaintextResponse() {
    }

    @Override
    public void byte2proto(byte[] btpack, int startPos, String skVin) throws BleException2 {
        super.byte2proto(btpack, startPos, skVin);

        // e.g. a 12-byte packet with startPos 1 gives five payload bytes from index 7.
        int dataLen = btpack.length - (startPos + 6);
        if (dataLen > 0) {
            byte[] bytes = new byte[dataLen];
            System.arraycopy(btpack, startPos + 6, bytes, 0, dataLen);
            try {
                // data is stored before parseResult runs, so it is kept even if parsing throws.
                this.setData(bytes);
                parseResult();
            } catch (Exception e) {
                LogUtils.e(TAG,"parseResult err : " + ByteTools.hexBytes2String(bytes));
            }
            // Sits after the try block, so it logs on both success and failure.
            LogUtils.i(TAG,"parseResult data" + ByteTools.hexBytes2String(this.data));
        } else {
            LogUtils.e(TAG,"onReceivePack data is Empty");
        }
    }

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

    // action is set nowhere in this class but through setAction, so it reads 0 unless a caller
    // sets it.
    public byte getAction() {
        return action;
    }

    public void setAction(byte action) {
        this.action = action;
    }
}
