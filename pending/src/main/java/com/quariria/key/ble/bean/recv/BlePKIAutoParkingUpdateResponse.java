/*
 * Parses the reply to an auto-parking update. After the base header parse, the bytes past the
 * 6-byte header are decrypted with CertStore.decryptData and stored through setData. parseResult
 * then fills action, result and reason, and the byte layout depends on
 * SDKConfigManager.getGattVersion(). An empty payload, a failed decryption or a parse exception
 * throws nothing here; each is passed to onProtocolParseError with a message. Both layouts need at
 * least three plaintext bytes.
 */
package com.quariria.key.ble.bean.recv;

import com.quariria.key.business.custom.annotation.ProtocolField;
import com.quariria.key.business.custom.annotation.ProtocolSpec;
import com.quariria.key.cert.CertStore;
import com.quariria.key.result.ApiResponse;
import com.quariria.key.components.dependence.ble.exception.BleException2;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.tools.ByteTools;

@ProtocolSpec(fields = {@ProtocolField(type = -112)})
public class BlePKIAutoParkingUpdateResponse extends BleBaseResponse {
    // Null until decryption succeeds; parseResult reads it only after setData.
    private byte[] data = null;
    private byte action = 0x00;
    private byte result = 0x00;
    private byte reason = 0x00;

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
            LogUtils.i(this, "data : " + "BlePKIAutoParkingUpdateResponse" + " : " + parser.isSuccess());
            if (parser.isSuccess()) {
                try {
                    setData((byte[]) parser.getData());
                    parseResult();
                } catch (Exception e) {
                    // Any exception from parseResult, including one caused by a null plaintext, is
                    // reported here instead of propagating.
                    onProtocolParseError("parseResult error");
                }
            } else {
                onProtocolParseError("parseCmd not success");
            }
        } else {
            LogUtils.e(this, "BlePKIAutoParkingUpdateResponse onReceivePack data is Empty");
            onProtocolParseError("onReceivePack data is Empty");
        }
    }

    /**
     * 解析蓝牙返回结果
     */
    private void parseResult() {
        LogUtils.d(this, "自动泊车返回结果:" + ByteTools.hexBytes2String(getData()));
        // Version 1 reads action from byte 0, result from byte 1 and fixes reason at 0. Other
        // versions take reason from byte 2; e.g. 02 00 07 gives action 2, result 0 and reason 7,
        // or reason 0 under version 1.
        if (SDKConfigManager.getGattVersion() == 1) {
            parseResultV1();
        } else {
            // Short data returns silently, keeping the previous field values and reporting no
            // error.
            if (getData().length < 3) {
                LogUtils.e(this, "返回结果长度小于3，有可能是非标准数据");
                return;
            }
            setAction(getData()[0]);
            setResult(getData()[1]);
            setReason(getData()[2]);
        }
    }

    private void parseResultV1() {
        // Three bytes are required here even though only two are read.
        if (getData().length < 3) {
            LogUtils.e(this, "返回结果长度小于3，有可能是非标准数据");
            return;
        }
        setAction(getData()[0]);
        setResult(getData()[1]);
        setReason((byte) 0x00);
    }

    // Private, unlike the other setters, so only parsing changes reason.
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
    // Returns the byte read from index 1 of the decrypted payload, in place of the base value.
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
