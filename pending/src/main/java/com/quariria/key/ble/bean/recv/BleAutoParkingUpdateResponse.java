/*
 * Decodes the automatic parking update reply through CryptoManager.parseKeyResponse with the
 * session, then reads action, result and reason from the resulting bytes. The byte layout depends
 * on SDKConfigManager.getGattVersion: version 1 has no reason, while any other version keeps it in
 * byte 2. Every body failure goes through onProtocolParseError, which throws BleException2 with
 * code 302.
 */
package com.quariria.key.ble.bean.recv;

import com.quariria.key.business.custom.annotation.ProtocolField;
import com.quariria.key.business.custom.annotation.ProtocolSpec;
import com.quariria.key.components.dependence.ble.exception.BleException2;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.security.CryptoManager;
import com.quariria.key.result.ApiResponse;
import com.quariria.key.tools.ByteTools;

@ProtocolSpec(fields = {
        @ProtocolField(type = (byte) 0x90)
})
public class BleAutoParkingUpdateResponse extends BleBaseResponse {
    private byte[] data = null;

    private byte action = 0;
    private byte result = 0;
    private byte reason = 0;

    @Override
    public void byte2proto(byte[] data, int offset, String session) throws BleException2 {
        super.byte2proto(data, offset, session);
        int innBodyLen = data.length - offset - BODY_HEAD_LEN;
        // The header has already been read by the base class, so a zero length means nothing
        // followed the 6 header bytes.
        if (innBodyLen > 0) {
            byte[] bleData = new byte[innBodyLen];
            System.arraycopy(data, offset + BODY_HEAD_LEN, bleData, 0, bleData.length);
            ApiResponse cmdRet = CryptoManager.getInstance()
                    .parseKeyResponse(session,
                            bleData);
            LogUtils.i(this, "data : BleAutoParkingUpdateResponse : " + cmdRet.isSuccess());
            if (cmdRet.isSuccess()) {
                try {
                    this.setData((byte[]) cmdRet.getData());
                    parseResult();
                } catch (Exception e) {
                    onProtocolParseError("parseResult error");
                }
            } else {
                onProtocolParseError("parseCmd not success");
            }
        } else {
            LogUtils.e(this, "BleAutoParkingUpdateResponse onReceivePack data is Empty");
            onProtocolParseError("onReceivePack data is Empty");
        }
    }

    // For data {0x10, 0x00, 0x03}, version 1 gives action 0x10, result 0x00 and reason 0, while
    // any other version gives reason 0x03. With fewer than 3 bytes, either path only logs and
    // leaves the previous values in place.
    private void parseResult() {
        LogUtils.d(this, "自动泊车返回结果:" + ByteTools.hexBytes2String(getData()));
        if (SDKConfigManager.getGattVersion() == 1) {
            parseResultV1();
            return;
        }
        if (getData().length < 3) {
            LogUtils.e(this, "返回结果长度小于3，有可能是非标准数据");
            return;
        }
        this.setAction(getData()[0]);
        this.setResult(getData()[1]);
        this.setReason(getData()[2]);
    }


    private void parseResultV1() {
        if (getData().length < 3) {
            LogUtils.e(this, "返回结果长度小于3，有可能是非标准数据");
            return;
        }
        this.setAction(getData()[0]);
        this.setResult(getData()[1]);
        this.setReason((byte) 0);
    }

    private void setReason(byte reason) {
        this.reason = reason;
    }

    public byte getAction() {
        return action;
    }

    public byte[] getData() {
        return data;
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

    public void setResult(byte result) {
        this.result = result;
    }
}
