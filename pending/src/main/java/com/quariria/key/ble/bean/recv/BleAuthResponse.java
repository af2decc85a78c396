/*
 * Decodes the session authentication reply. The base class parses the header, and the remaining
 * body goes with the session to CryptoManager.parseAuthResponse. On success the returned bytes are
 * copied into this object's own array. An empty body or an unsuccessful parse is logged and thrown
 * as BleException2 with code 302; nothing beyond the raw bytes is decoded.
 */
package com.quariria.key.ble.bean.recv;

import com.google.gson.Gson;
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
public class BleAuthResponse extends BleBaseResponse {

    private byte[] data = null;

    @Override
    public void byte2proto(byte[] data, int offset, String session) throws BleException2 {
        super.byte2proto(data, offset, session);

        int innBodyLen = data.length - offset - BODY_HEAD_LEN;
        if (innBodyLen <= 0) {
            LogUtils.e(BleAuthResponse.class, "auth onReceivePack data is Empty");
            throw new BleException2(302);
        }

        byte[] bleData = new byte[innBodyLen];
        System.arraycopy(data, offset + BODY_HEAD_LEN, bleData, 0, bleData.length);

        LogUtils.i(this, "auth Data = " + ByteTools.hexBytes2String(bleData));
        ApiResponse cmdRet = CryptoManager.getInstance().parseAuthResponse(session, bleData);
        LogUtils.i(BleAuthResponse.class, "data:BleAuthResponse packageSessionAuth :" + cmdRet.isSuccess());
        if (cmdRet.isSuccess()) {
            byte[] ret = (byte[]) cmdRet.getData();
            // Copies into a fresh array, so this response does not share the array returned by
            // parseAuthResponse.
            this.data = new byte[ret.length];
            System.arraycopy(ret, 0, this.data, 0, ret.length);
            LogUtils.i(BleAuthResponse.class, "data:BleAuthResponse:" + ByteTools.hexBytes2String(this.data));
        } else {
            LogUtils.e(BleAuthResponse.class, "data:BleAuthResponse err :" + ByteTools.hexBytes2String(bleData));
            throw new BleException2(302);
        }
    }

    public byte[] getData() {
        return ByteTools.cloneBytes(data);
    }


    public void setData(byte[] data) {
        this.data = ByteTools.cloneBytes(data);
    }

    // Gson also serializes the non-static fields inherited from the base class, so the header
    // values appear alongside data.
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
