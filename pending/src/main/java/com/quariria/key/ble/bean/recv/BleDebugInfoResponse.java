/*
 * Holds the raw bytes of a debug-info message: byte2proto copies everything from startPos to the
 * end into data, with no header skipped and no decryption, and proto2byte produces no bytes.
 */
package com.quariria.key.ble.bean.recv;

import com.google.gson.Gson;
import com.quariria.key.ble.bean.IBaseProtocol;
import com.quariria.key.business.custom.annotation.ProtocolField;
import com.quariria.key.business.custom.annotation.ProtocolSpec;
import com.quariria.key.tools.ByteTools;

/**
 * 调试信息相应
 */
@ProtocolSpec(fields = {
        @ProtocolField(type = (byte) 0x11)
})
public class BleDebugInfoResponse implements IBaseProtocol {

    public BleDebugInfoResponse() {
    }

    private byte[] data = null;

    @Override
    public void byte2proto(byte[] bytes, int startPos, String skVin) {

        int dataLen = bytes.length - startPos;
        // A startPos equal to the packet length gives an empty array.
        if (dataLen < 0) {
            dataLen = 0;
        }
        byte[] newData = new byte[dataLen];

        System.arraycopy(bytes, startPos, newData, 0, newData.length);

        setData(newData);
    }

    @Override
    public byte[] proto2byte() {
        return new byte[0];
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public byte[] getData() {
        return ByteTools.cloneBytes(data);
    }

    public void setData(byte[] data) {
        this.data = ByteTools.cloneBytes(data);
    }
}
