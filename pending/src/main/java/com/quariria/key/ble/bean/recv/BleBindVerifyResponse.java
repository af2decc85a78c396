/*
 * Decodes the encrypted reply to a bind-verify request into action, result and reason bytes and a
 * hex string of any trailing bytes. byte2proto lets the base class read the packet first. It then
 * decrypts the bytes after startPos plus six with CertStore under skVin, keeps the plaintext in
 * data, and calls parseResult, whose layout depends on SDKConfigManager.getGattVersion(). An empty
 * payload, a failed decryption or an exception while parsing is passed to onProtocolParseError,
 * not thrown.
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
 * 绑定验签请求的响应消息
 */
@ProtocolSpec(fields = {
        @ProtocolField(type = (byte) 0x90)
})
public class BleBindVerifyResponse extends BleBaseResponse {

    private byte[] data = null;
    private byte action = 0;
    private byte result = 0;
    private byte reason = 0;
    // Stays "" unless the action matches the verify command word and trailing bytes exist.
    private String resultData = "";

    public BleBindVerifyResponse() {
    }

    @Override
    public void byte2proto(byte[] btpack, int startPos, String skVin) throws BleException2 {
        super.byte2proto(btpack, startPos, skVin);


        // e.g. a 30-byte packet read from startPos 4 leaves 20 payload bytes starting at index 10.
        int dataLen = btpack.length - (startPos + 6);
        if (dataLen > 0) {
            byte[] bytes = new byte[dataLen];
            System.arraycopy(btpack, startPos + 6, bytes, 0, dataLen);

           ApiResponse apiResponse = CertStore.getInstance().decrypt(skVin, bytes);
           LogUtils.i(this, "data : BleBindVerifyResponse : " + apiResponse.isSuccess());
           if (apiResponse.isSuccess()) {
                   try{
                       // A non-array result from decrypt fails this cast, and the catch reports it
                       // as a parse error.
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
        LogUtils.d(this,"绑定验签返回结果:" + ByteTools.hexBytes2String(getData()));
        if (SDKConfigManager.getGattVersion() == 1) {
            parseResultV1();
            return;
        }

        // Too-short replies leave every parsed field at its default and raise no error.
        if (getData().length < 3) {
            LogUtils.e(this, "绑定验签返回结果长度小于3，有可能是非标准数据");
            return;
        }
        this.setAction(getData()[0]);
        this.setResult(getData()[1]);
        this.setReason(getData()[2]);

        // Code 1356 is mapped to a command word per GATT version; the action must equal it before
        // resultData is set.
        int innerBindVerifyWord = SpecialCommand.getCommandWord(1356,
                SDKConfigManager.getGattVersion());
        // Only bytes from index 6 on are kept; e.g. 9 payload bytes give three bytes, six hex
        // characters.
        if ((ByteTools.byteToInt(getAction()) == innerBindVerifyWord) && getData().length > 6) {
            byte[] bytes = new byte[getData().length - 6];
            System.arraycopy(getData(), 6, bytes, 0, bytes.length);
            setResultData(ByteTools.hexBytes2String(bytes));
        }
    }

    // Version 1 layout: byte 0 is the action, result and reason are zeroed, and a matching reply
    // keeps all bytes, action included, as hex.
    private void parseResultV1() {
        if (getData().length < 3) {
            LogUtils.e(this, "返回结果长度小于3，有可能是非标准数据");
            return;
        }
        this.setAction(getData()[0]);
        this.setResult((byte) 0);
        this.setReason((byte) 0);

        int innerBindVerifyWord = SpecialCommand.getCommandWord(1356,
                SDKConfigManager.getGattVersion());

        if ((ByteTools.byteToInt(getAction()) == innerBindVerifyWord) ) {
            byte[] bytes = new byte[getData().length];
            System.arraycopy(getData(), 0, bytes, 0, bytes.length);
            setResultData(ByteTools.hexBytes2String(bytes));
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

    private byte getAction() {
        return action;
    }

    private void setAction(byte action) {
        this.action = action;
    }

    public String getResultData() {
        return resultData;
    }

    private void setResultData(String resultData) {
        this.resultData = resultData;
    }
}
