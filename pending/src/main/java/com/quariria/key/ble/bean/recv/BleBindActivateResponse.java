/*
 * Decodes the encrypted reply to a bind-activation request into action, result and reason bytes
 * plus a hex string of trailing bytes. byte2proto lets the base class read the packet first. It
 * then decrypts everything after startPos plus six with CertStore using skVin, stores the
 * plaintext in data, and calls parseResult, which picks a layout by
 * SDKConfigManager.getGattVersion(). An empty payload, a failed decryption or any parse exception
 * goes to onProtocolParseError rather than being thrown.
 */
package com.quariria.key.ble.bean.recv;

import com.google.gson.Gson;
import com.quariria.key.business.custom.annotation.ProtocolField;
import com.quariria.key.business.custom.annotation.ProtocolSpec;
import com.quariria.key.components.dependence.ble.exception.BleException2;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.key.security.CertStore;
import com.quariria.key.result.ApiResponse;
import com.quariria.key.tools.ByteTools;

/**
 * 激活绑定请求的响应消息
 */
@ProtocolSpec(fields = {
        @ProtocolField(type = (byte) 0x90),
})
public class BleBindActivateResponse extends BleBaseResponse {

    // Decrypted payload; stays null until decryption succeeds, and the parse methods read only
    // this.
    private byte[] data = null;
    private byte action = 0;
    private byte result = 0;
    private byte reason = 0;
    private String activeBindResult = "";

    public BleBindActivateResponse() {
    }

    @Override
    public void byte2proto(byte[] btpack, int startPos, String skVin) throws BleException2 {
        super.byte2proto(btpack, startPos, skVin);

        // Payload is what remains past startPos plus six; e.g. a 20-byte packet with startPos 2
        // gives 12 bytes copied from index 8.
        int dataLen = btpack.length - (startPos + 6);
        if (dataLen > 0) {
            byte[] bytes = new byte[dataLen];
            System.arraycopy(btpack, startPos + 6, bytes, 0, dataLen);

            ApiResponse apiResponse = CertStore.getInstance().decrypt(skVin, bytes);
            LogUtils.i(this, "data : BleBindVerifyResponse : " + apiResponse.isSuccess());
            if (apiResponse.isSuccess()) {
                try{
                    // The cast throws ClassCastException if decrypt returns anything but a byte
                    // array; the catch below reports that, like any parse exception, as a protocol
                    // parse error.
                    this.setData((byte[])apiResponse.getData());
                    parseResult();
                }catch (Exception e){
                    onProtocolParseError("parseResult error");
                }
            }else {
                onProtocolParseError("parseCmd not success");
            }
        } else {
            LogUtils.e(this,"BleBindActivateResponse onReceivePack data is Empty");
            onProtocolParseError("onReceivePack data is Empty");
        }
    }

    private void parseResult() {
        LogUtils.d(this,"激活绑定返回数据:" + ByteTools.hexBytes2String(getData()));
        if (SDKConfigManager.getGattVersion() == 1) {
            parseResultV1();
            return;
        }

        // Shorter replies return with action, result and reason left at 0 and no error reported.
        if (getData().length < 3) {
            LogUtils.e(this, "返回结果长度小于3，有可能是非标准数据");
            return;
        }
        this.setAction(getData()[0]);
        this.setResult(getData()[1]);
        this.setReason(getData()[2]);

        // Only an action equal to the word for code 1355 under the current GATT version fills
        // activeBindResult.
        int innerBindActiveWord = SpecialCommand.getCommandWord(1355,
                SDKConfigManager.getGattVersion());

        // Bytes 3 to 5 are skipped; e.g. a 10-byte payload yields the four bytes from index 6,
        // eight hex characters.
        if ((ByteTools.byteToInt(getAction()) == innerBindActiveWord) && getData().length > 6) {
            byte[] bytes = new byte[getData().length - 6];
            System.arraycopy(getData(), 6, bytes, 0, bytes.length);
            setActiveBindResult(ByteTools.hexBytes2String(bytes));
        }
    }

    // Version 1 carries only the action in byte 0: result and reason are forced to 0, and on a
    // match the whole payload, action byte included, becomes the hex string.
    private void parseResultV1() {
        if (getData().length < 3) {
            LogUtils.e(this, "返回结果长度小于3，有可能是非标准数据");
            return;
        }
        this.setAction(getData()[0]);
        this.setResult((byte) 0);
        this.setReason((byte) 0);

        int innerBindActiveWord = SpecialCommand.getCommandWord(1355,
                SDKConfigManager.getGattVersion());

        if ((ByteTools.byteToInt(getAction()) == innerBindActiveWord)) {
            byte[] bytes = new byte[getData().length];
            System.arraycopy(getData(), 0, bytes, 0, bytes.length);
            setActiveBindResult(ByteTools.hexBytes2String(bytes));
        }
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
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

    public byte getReason() {
        return reason;
    }

    private void setReason(byte reason) {
        this.reason = reason;
    }

    public byte getAction() {
        return action;
    }

    public void setAction(byte action) {
        this.action = action;
    }

    public String getActiveBindResult() {
        return activeBindResult;
    }

    private void setActiveBindResult(String activeBindResult) {
        this.activeBindResult = activeBindResult;
    }
}
