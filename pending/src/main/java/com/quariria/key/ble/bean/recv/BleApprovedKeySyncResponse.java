/*
 * Decodes the approved-key sync reply. After the base class parses the header, the body goes with
 * the session to CryptoManager.parseKeyResponse, and the resulting bytes are split into action and
 * result. Every failure past the header is logged and thrown as BleException2 with code 302: an
 * empty body, an unsuccessful parse, or an exception while reading the result.
 */
package com.quariria.key.ble.bean.recv;

import com.quariria.key.business.custom.annotation.ProtocolField;
import com.quariria.key.business.custom.annotation.ProtocolSpec;
import com.quariria.key.components.dependence.ble.exception.BleException2;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.security.CryptoManager;
import com.quariria.key.result.ApiResponse;
import com.quariria.key.tools.ByteTools;

@ProtocolSpec(fields = {
        @ProtocolField(type = (byte) 0x90)
})
public class BleApprovedKeySyncResponse extends BleBaseResponse {
    private byte[] data = null;
    private byte action = 0;
    private byte result = 0;
    private byte reason = 0;


    // Only changed through its setter; byte2proto leaves it empty.
    private String paramDataStr = "";

    @Override
    public void byte2proto(byte[] data, int offset, String session) throws BleException2 {
        super.byte2proto(data, offset, session);
        // The body is whatever follows the 6-byte header at offset. For example, a 20-byte array
        // with offset 4 leaves 10 bytes, which are copied starting at index 10.
        int innBodyLen = data.length - offset - BODY_HEAD_LEN;
        if (innBodyLen <= 0) {
            LogUtils.e(this, "BleApprovedKeySyncResponse onReceivePack data is Empty");
            throw new BleException2(302);
        }

        byte[] bleData = new byte[innBodyLen];
        System.arraycopy(data, offset + BODY_HEAD_LEN, bleData, 0, bleData.length);
        ApiResponse cmdRet = CryptoManager.getInstance()
                .parseKeyResponse(session,
                        bleData);
        LogUtils.i(this, "parseCmd = " + cmdRet.isSuccess());
        if (cmdRet.isSuccess()) {
            // A payload that is not a byte[] fails the cast and is caught here, so it surfaces as
            // code 302 like any other parse error.
            try {
                this.setData((byte[]) cmdRet.getData());
                parseResult();
            } catch (Exception e) {
                LogUtils.e(this, "data:BleApprovedKeySyncResponse parseResult err : " + ByteTools.hexBytes2String(bleData));
                throw new BleException2(302);
            }

        } else {
            LogUtils.e(this, "data:BleApprovedKeySyncResponse err : " + ByteTools.hexBytes2String(bleData));
            throw new BleException2(302);
        }
        LogUtils.i(this, "data:BleApprovedKeySyncResponse: " + ByteTools.hexBytes2String(this.data));

    }

    // Reads action from byte 0 and result from byte 2, skips byte 1, and always sets reason to 0.
    // With fewer than 3 bytes it only logs and returns. Action, result and reason then keep their
    // previous values, and byte2proto still completes without throwing.
    private void parseResult() {
        LogUtils.d(this, ByteTools.hexBytes2String(getData()));
        if (getData().length < 3) {
            LogUtils.e(this, "返回结果长度小于3，有可能是非标准数据");
            return;
        }
        this.setAction(getData()[0]);
        this.setResult(getData()[2]);
        this.setReason((byte) 0);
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
