/*
 * Wraps headerless plaintext produced elsewhere and sends it exactly as given: proto2byte returns
 * the stored array itself, with no encryption, framing or copy. Its protocol spec declares no
 * reply type.
 */
package com.quariria.key.ble.bean.send;

import com.quariria.key.ble.bean.IBaseProtocol;
import com.quariria.key.business.custom.annotation.ProtocolField;
import com.quariria.key.business.custom.annotation.ProtocolSpec;
import com.quariria.key.tools.ByteTools;

@ProtocolSpec(fields = { @ProtocolField(type = 8, value = 1) })
public class BleUDPPlaintextRequest implements IBaseProtocol {

    ////接收上层发来的不包含包头的UDP明文，整理打包成通用的UDP明文请求
    private byte[] data = new byte[0];

    @Override
    public byte[] proto2byte() {
        return packageData();
    }


    /**
     * 由于UDP明文是由上层产生的，处理数据后直接组装成发送包
     */
    private byte[] packageData() {
        return getData();
    }

    @Override
    public void byte2proto(byte[] data, int startIndex, String desc) {

    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BleUDPPlaintextRequest: ");
        sb.append(" data = ").append(ByteTools.hexBytes2String(getData()));
        return sb.toString();
    }

    public byte[] getData() {
        return data;
    }

    /**
     * 接收上层发来的不包含包头的UDP明文，整理打包成通用的UDP明文请求
     * @param data
     *          用户自定义的数据
     */
    public void setData(byte[] data) {
        // Stored by reference, so later changes to the caller's array show up in what is sent;
        // passing null makes proto2byte return null.
        this.data = data;
    }
}
