/*
 * Models one link-level frame and converts it to and from bytes: SOF (1 byte), big-endian LEN (2),
 * CTRL (1), FSN (1), payload, then a big-endian CRC16 over everything before it. from() checks the
 * minimum size and the CRC before filling the fields. toByteArray() rebuilds the same layout and
 * recomputes the CRC. The control helpers read the split role and the encryption bit, which
 * BlePacket uses when reassembling frames.
 */
package com.brinorix.icce.ble;

import com.brinorix.common.utils.ByteUtils;
import com.brinorix.common.utils.LogUtils;

import java.util.Arrays;

/**
 * 协议第3层:数据帧封装
 *
 * <p>
 * L1:数据链路层: 数据包封装
 *      每个数据包的字节长度小于或等于MTU大小
 * L2:传输层: 分包合包
 *      每个数据包均有CRC16校验，若校验失败则直接丢帧
 *      每个数据包均有FSN计数
 *      若当前帧FSN不等于前一帧FSN+1,即丢包
 * L3:数据帧封装
 *      数据帧封装:成帧、解析
 **/
public class  BleFrame {
    // Start of Frame 固定
    int SOF;

    //LEN表示后续payload+CRC16字节长度,单位为字节
    int length;

    /**
     * bit[0:1]: F/I: Start of frame/intermediate        +End of frame/single frame
     * bit[2]  : frame flag
     * bit[3]  : Encrypt encryption packet
     * bit[4]  : RSP Are the results of a response package
     */
    int control;

    // 帧序号
    int FSN;
    /**
     * L4:命令层
     * |msgId|cmdId|TL|V|TL|V|...
     */
    byte[] body;

    /**
     * |--1字节--|--2字节--|--1字节--|--1字节--|--N字节--|--2字节--|
     * |---SOF---|---LEN---|---CTRL--|---FSN---|-payload-|--CRC16--|
     */
    public byte[] toByteArray() {
        // Fixed overhead is 7 bytes (SOF, LEN, CTRL, FSN, CRC16), so a 3-byte body gives a 10-byte
        // array.
        int size = 1 + 2 + 1 + 1 + 2;
        byte[] body = getBody();
        byte[] datas = new byte[ size + body.length];
        // SOF
        datas[0] = (byte) (getSOF() & 0xFF);
        // LEN
        datas[1] = (byte) ((getLength() >> 8) & 0xFF);
        // LEN is written from the stored length field, not recomputed from the body, so the caller
        // must set it; split sets it to body length + 2.
        datas[2] = (byte) (getLength() & 0xFF);
        // CTRL
        datas[3] = (byte) (getControl() & 0xFF);
        // FSN
        datas[4] = (byte) (getFSN() & 0xFF);
        // payload
        System.arraycopy(getBody(), 0, datas, 5, getBody().length);
        // CRC, high byte first
        int crc = CRC.crc16(datas, 0, datas.length - 2);
        // The CRC covers every byte except the last two; for a 10-byte array that is indices 0-7,
        // with the high byte stored at 8 and the low byte at 9.
        datas[datas.length - 1] = (byte) (crc & 0xFF);
        datas[datas.length - 2] = (byte) ((crc >> 8) & 0xFF);
        return datas;
    }

    public int splitControl() {
        // The low two bits give the split role: 0 single, 1 first, 2 middle, 3 last, as assigned
        // in BlePacket.split.
        return (getControl()) & 0x03;
    }

    public boolean isEncrypted() {
        // Bit 3 (0x08) marks an encrypted payload.
        int encrypt = (getControl()) & 0x08;
        return encrypt != 0;
    }

    public int bodyLength() {
        return getBody().length;
    }

    public static BleFrame from(byte[] datas) {
        // 7 bytes is the overhead with an empty payload; shorter input or a CRC mismatch returns
        // null instead of throwing.
        if (datas == null || datas.length < 7) {
            LogUtils.e("frame too short!");
            return null;
        }
        if (!checkCrc(datas)) {
            LogUtils.e("check crc fail!");
            return null;
        }
        BleFrame frame = new BleFrame();
        frame.SOF = datas[0] & 0xFF;
        frame.length = ((datas[1] & 0xFF) << 8) |
                (datas[2] & 0xff);
        frame.control = datas[3] & 0xff;
        frame.FSN = datas[4] & 0xff;
        /**
         * body=总长度-(SOF+LEN+CTRL+FSN+CRC16)
         */
        frame.body = new byte[datas.length - 7];
        // The payload is everything between FSN and CRC; the parsed LEN field is stored but not
        // compared with the actual size.
        System.arraycopy(datas, 5, frame.body, 0, frame.body.length);
        return frame;
    }

    private static boolean checkCrc(byte[] datas) {
        int crc = CRC.crc16(datas, 0, datas.length - 2);
        // The stored CRC is read high byte first, matching toByteArray, and both sides are masked
        // to 16 bits.
        int lastCrc = (((datas[datas.length - 2] & 0xff) << 8) | (datas[datas.length - 1] & 0xff));
        return (crc & 0xffff) == (lastCrc & 0xffff);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BleFrame) {
            BleFrame bleFrame = (BleFrame) obj;
            // Compares the full serialized bytes, so two frames are equal only when every header
            // field and the payload match, and with them the CRC.
            return ByteUtils.equals(this.toByteArray(), bleFrame.toByteArray());
        }
        return false;
    }

    public boolean isLastFrame(){
        // A single frame (0) and a last frame (3) both end a packet.
        int splitControl = splitControl();
        // 尾帧判断
        return splitControl == 0 || splitControl == 3;
    }

    @Override
    public String toString() {
        return "BleFrame{" +
                "SOF=" + SOF +
                ", length=" + length +
                ", control=" + control +
                ", FSN=" + FSN +
                ", body=" + Arrays.toString(body) +
                '}';
    }

    public byte[] getBody() {
        return body;
    }

    public int getControl() {
        return control;
    }

    public int getFSN() {
        return FSN;
    }

    public int getLength() {
        return length;
    }

    public int getSOF() {
        return SOF;
    }
}
