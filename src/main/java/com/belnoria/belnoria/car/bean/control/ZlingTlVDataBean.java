/*
 * Models one tag-length-value record exchanged with a device: a two-byte tag, a one-byte length
 * and a one- or two-byte value, all high byte first. fromHexString turns a hex string into bytes,
 * logs them and passes them to fromByteArray, which fills tag, length and value. toByteArray and
 * toHexString go the other way, building the wire bytes from those same three fields.
 */
package com.belnoria.belnoria.car.bean.control;

import com.belnoria.belnoria.car.constants.ZlingBluCons;
import com.brinorix.common.utils.ByteUtils;
import com.brinorix.common.utils.LogUtils;

import java.util.Arrays;

public class ZlingTlVDataBean {

    private boolean isControlResult;
    private int tag;//(2)
    private int length;//(1)
    private int value;//(1-2)

    public ZlingTlVDataBean(){
        isControlResult = false;
    }
    public ZlingTlVDataBean(boolean isControlResult){
        this.isControlResult = isControlResult;
    }

    /**
     * 解析Hex字符串form 设备tlv数据返回数据定义 由tag提供tlv数据定义
     */
    public void fromHexString(String hexString){
        byte[] data = ZlingBluCons.hexStringToBytes(hexString);
        StringBuilder sb = new StringBuilder();
        for(byte b : data) {
            String strHex = String.format("0x%02X,", b);
            sb.append(strHex);
        }
        LogUtils.i("XXXXXX1 " + sb.toString());
        LogUtils.i("XXXXXX2 " + Arrays.toString(data));
        fromByteArray(data);
    }

    /**
     * 解析byte数组 由tag提供tlv数据定义
     */
    public void fromByteArray(byte[] byteArray){
        // The tag is built high byte first: the first byte's value times 256 (2 << 7) plus the
        // second's, so header bytes read as 1 and 2 give tag 258.
        this.tag = ByteUtils.byteToInt(byteArray,0, 1) * (2 <<7) + ByteUtils.byteToInt(byteArray,1, 1);
        this.length = ByteUtils.byteToInt(byteArray,2, 1);
        // Only lengths 1 and 2 are decoded; any other length leaves value as it was before the
        // call.
        if(this.length == 1){
            this.value = ByteUtils.byteToInt(byteArray,3, this.length);
        } else if(this.length == 2){
            this.value = ByteUtils.byteToInt(byteArray,3, 1) * (2 <<7) + ByteUtils.byteToInt(byteArray,4, 1);
        }
    }

    /**
     * 将数据转换为Hex字符串 发送数据给设备
     */
    public String toHexString(){
        byte[] bytes = toByteArray();
        StringBuilder sb = new StringBuilder();
        for(byte b : bytes) {
            // Each byte becomes two uppercase hex digits with no separator, unlike the
            // 0x-prefixed, comma-separated form logged by fromHexString.
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    /**
     * 将数据转换为byte数组 发送数据给设备
     */
    public byte[] toByteArray(){
        // The array size follows the length field: 3 header bytes plus one value byte for length
        // 1, or two value bytes for length 2.
        byte[] res = new byte[3 + length];
        res[0] = (byte) (this.tag >> 8);
        res[1] = (byte)(this.tag & 0xff);
        res[2] = (byte) this.length;
        // Any length other than 1 takes the else branch and writes the value's high and low bytes
        // at offsets 3 and 4, so value 0x0150 gives 0x01, 0x50.
        if(this.length == 1){
            res[3] = (byte) this.value;
        } else {
            res[3] = (byte) (this.value >> 8);
            res[4] = (byte) (this.value & 0xff);
        }
        return res;
    }

    @Override
    public String toString() {
        return "ZlingTlVDataBean{" +
                "tag=" + tag + "(" + Integer.toHexString(tag) + ")" +
                ", length=" + length +
                ", value=" + value + "(" + Integer.toHexString(value) + ")" +
                '}';
    }

    public int getLength() {
        return length;
    }

    public int getTag() {
        return tag;
    }

    public int getValue() {
        return value;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
