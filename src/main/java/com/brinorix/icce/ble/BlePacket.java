/*
 * Represents an application message: a message id byte, a command id byte, then a run of TLV
 * items. Outbound, toByteArray() serializes it, and split() optionally encrypts those bytes with
 * the session cipher and cuts them into BleFrames numbered from FSN 0. Inbound, from() checks the
 * split roles and consecutive FSNs of a frame list and joins their payloads. It decrypts the
 * result when the first frame's encryption bit is set, and fromByteArray() then parses the ids and
 * TLV items back.
 */
package com.brinorix.icce.ble;

import com.brinorix.common.utils.ByteUtils;
import com.brinorix.common.utils.DemoLog;
import com.brinorix.icce.ISessionCipher;
import com.brinorix.icce.applet.TLV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 协议第4层:命令层
 *
 * |msgId|cmdId|TL|V|TL|V|...
 **/
public class BlePacket {

    int messageId;

    int commandId;

    /**
     * Items keep list order; serialization and parsing both walk them in that order.
     */
    List<TLVItem> itemList;

    public BlePacket() {
    }

    public BlePacket(int messageId, int commandId, List<TLVItem> itemList) {
        this.messageId = messageId;
        this.commandId = commandId;
        this.itemList = itemList;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isSame = false;
        if (obj instanceof BlePacket) {
            BlePacket other = (BlePacket) obj;
            // Item lists compare element by element through TLVItem.equals; two null lists are
            // equal, while a null list and a non-null list are not.
            isSame = (other.messageId == this.messageId)
                    && (other.commandId == this.commandId)
                    && ((this.itemList == null && other.itemList == null)
                        || (this.itemList != null && this.itemList.equals(other.itemList))
                    );
        }
        return isSame;
    }

    public byte[] getTagPayload(int tag) {
        // Returns the data of the first item with this tag, or null when no item carries it.
        for (TLVItem item : itemList) {
            if (item.tag == tag) {
                return item.data;
            }
        }
        return null;
    }

    public int getCommandId() {
        return commandId;
    }

    public List<TLVItem> getItemList() {
        return itemList;
    }

    public int getMessageId() {
        return messageId;
    }

    public static BlePacket from(List<BleFrame> frames, ISessionCipher iSessionCipher) throws PacketException {
        // One frame must be a single frame. Two or more are split into first, middle run and last;
        // subList's end index excludes the last frame, so with two frames the middle run is empty.
        if (frames.size() == 0) {
            throw new PacketException(" no frames!");
        } else if (frames.size() == 1) {
            return fromOneFrame(frames.get(0), iSessionCipher);
        } else {
            return fromFrames(frames.get(0),
                    frames.subList(1, frames.size() - 1),
                    frames.get(frames.size() - 1),
                    iSessionCipher);
        }
    }

    private static BlePacket fromOneFrame(BleFrame oldFrame, ISessionCipher iSessionCipher) throws PacketException {
        int splitControl = oldFrame.splitControl();
        // 单帧判断
        if (splitControl != 0) {
            throw new PacketException(" One frame split control error!");
        }
        boolean encrypt = oldFrame.isEncrypted();
        byte[] body = oldFrame.getBody();
        return encrypt ? fromByteArray(body, iSessionCipher) : fromByteArray(body);
    }

    private static BlePacket fromFrames(BleFrame firstFrame, List<BleFrame> middleFrames, BleFrame lastFrame, ISessionCipher iSessionCipher) throws PacketException {
        int firstFrameSplitControl = firstFrame.splitControl();
        if (firstFrameSplitControl != 1) {
            throw new PacketException(" first frame split control error!");
        }
        int lastFrameSplitControl = lastFrame.splitControl();
        if (lastFrameSplitControl != 3) {
            throw new PacketException(" last frame split control error!");
        }
        // Total size is the sum of every body length, e.g. 13 + 13 + 4 = 30 for three frames.
        int totalSize = firstFrame.bodyLength() + lastFrame.bodyLength() +
                middleFrames.stream().mapToInt(value -> value.bodyLength()).reduce(0, (lSize, rSize) -> lSize + rSize);

        byte[] totalBody = new byte[totalSize];
        // FSNs must run consecutively from the first frame's value: with a first FSN of 5, the
        // middles must be 6 and 7 and the last 8. Any gap or reordering throws.
        int currentFSN = firstFrame.getFSN();
        int destPos = 0;
        System.arraycopy(firstFrame.getBody(), 0, totalBody, destPos, firstFrame.bodyLength());
        destPos += firstFrame.bodyLength();
        for (BleFrame middleFrame : middleFrames) {
            int middleSplitControl = middleFrame.splitControl();
            // Every frame between the first and the last must have role 2.
            if (middleSplitControl != 2) {
                throw new PacketException(" middle frame split control error!");
            }
            ++currentFSN;
            if (currentFSN != middleFrame.getFSN()) {
                throw new PacketException(" middle frame  FSN error!");
            }
            currentFSN = middleFrame.getFSN();
            System.arraycopy(middleFrame.getBody(), 0, totalBody, destPos, middleFrame.bodyLength());
            destPos += middleFrame.bodyLength();
        }
        // With no middle frames, currentFSN is still the first frame's FSN, so the last frame must
        // be exactly one more.
        if (currentFSN + 1 != lastFrame.getFSN()) {
            throw new PacketException(" last frame  FSN error!");
        }
        System.arraycopy(lastFrame.getBody(), 0, totalBody, destPos, lastFrame.bodyLength());
        // Only the first frame's encryption bit decides whether the joined payload is decrypted.
        return firstFrame.isEncrypted() ? fromByteArray(totalBody, iSessionCipher) : fromByteArray(totalBody);
    }

    private static BlePacket fromByteArray(byte[] payload, ISessionCipher iSessionCipher) throws PacketException {
        // The output buffer is sized to the input; sessionDecrypt's return value is taken as the
        // plaintext length, and the buffer is trimmed to it before parsing.
        byte[] encryptBytes = new byte[payload.length];
        int encyptSize = iSessionCipher.sessionDecrypt(payload, encryptBytes);
        byte[] decyptBytes = new byte[encyptSize];
        System.arraycopy(encryptBytes, 0, decyptBytes, 0, encyptSize);
        DemoLog.log("decrypt", decyptBytes);
        return fromByteArray(decyptBytes);
    }

    public static BlePacket fromByteArray(byte[] payload) throws PacketException {
        // Fewer than two bytes cannot hold both ids; exactly two bytes yield a packet with an
        // empty item list.
        if (payload == null || payload.length < 2) {
            throw new PacketException(" payload too short!");
        }
        BlePacket packet = new BlePacket();
        packet.messageId = payload[0] & 0xFF;
        packet.commandId = payload[1] & 0xFF;
        packet.itemList = parseTLVItem(payload, (short) 2);
        return packet;
    }

    public static List<TLVItem> parseTLVItem(byte[] body, short offset) throws PacketException {
        List<TLVItem> list = new ArrayList<>();
        // A new item is started only while at least two bytes remain, enough for a tag and the
        // first length byte.
        while (offset < body.length - 1) {
            TLVItem item = new TLVItem();
            item.tag = body[offset++] & 0xFF;
            short lenBytes = 0;
            // The TLV helper finds how many bytes the length field occupies at offset, then the
            // length is read from those bytes.
            lenBytes = TLV.getLengthBytes(body, offset, lenBytes);
            item.length = TLV.readLength(body, offset, lenBytes);
            offset += lenBytes;
            // Negative lengths, and lengths beyond the remaining bytes, are rejected before
            // copying, so a truncated item throws instead of reading past the array.
            if (item.length < 0 || item.length > body.length - offset) {
                throw new PacketException("tag length overflow! length=" + item.length);
            }
            item.data = new byte[item.length];
            System.arraycopy(body, offset, item.data, 0, item.length);
            offset += item.length;
            list.add(item);
        }
        return list;
    }

    /**
     * 根据最大软件接收限制,分解数据
     */
    public List<BleFrame> split(int maxSize, int isRsp, int isEncrypt, ISessionCipher iSessionCipher) {
        List<BleFrame> frames = new ArrayList<>();
        // The whole serialized packet is encrypted before splitting, so every frame carries a
        // slice of one ciphertext.
        byte[] body = this.toByteArray();

        // 加密
        if (isEncrypt == 1) {
            // The output buffer allows for 16 bytes of growth, and sessionEncrypt's returned size
            // trims it; only the value 1 triggers encryption.
            byte[] encryptBytes = new byte[body.length + 16];
            int encyptSize = iSessionCipher.sessionEncrypt(body, encryptBytes);
            body = new byte[encyptSize];
            System.arraycopy(encryptBytes, 0, body, 0, encyptSize);
        }
        int currentFSN = 0;
        int index = 0;
        // The encryption and response bits are the same for every frame, and the frame flag bit is
        // 0 here; each frame then ORs in its own split role.
        int control = makeControl(isEncrypt, isRsp, 0);
        BleFrame frame = null;
        // An empty body produces an empty frame list.
        while (index < body.length) {
            // Each frame carries at most maxSize - 7 payload bytes, leaving room for the 7 header
            // and CRC bytes. With maxSize 20 and a 30-byte body the chunks are 13, 13 and 4, with
            // FSNs 0, 1 and 2.
            int bodyLength = Math.min(maxSize - 7, body.length - index);
            frame = new BleFrame();
            frame.FSN = currentFSN;
            // LEN counts the payload plus the 2 CRC bytes, e.g. 15 for a 13-byte chunk.
            frame.length = bodyLength + 2;
            frame.SOF = 0x5A;
            frame.body = new byte[bodyLength];
            System.arraycopy(body, index, frame.getBody(), 0, bodyLength);
            index += bodyLength;
            // The role follows position: a first chunk that also reaches the end is single (0);
            // otherwise the frame is first (1), middle (2) while bytes remain, or last (3). In the
            // 20/30 example, an encrypted response gets controls 0x19, 0x1A and 0x1B.
            if (currentFSN == 0 && index == body.length) {
                //单帧
                frame.control = 0 | control;
            } else if (currentFSN == 0) {
                // 首帧
                frame.control = 1 | control;
            } else if (index < body.length) {
                // 中间帧
                frame.control = 2 | control;
            } else {
                // 尾帧
                frame.control = 3 | control;
            }
            frames.add(frame);
            ++currentFSN;
        }
        return frames;
    }

    public byte[] toByteArray() {
        // Size is 2 id bytes plus, for each item, its tag, length field and data.
        byte[] datas = new byte[2 + BlePacket.getByteLength(this.itemList)];
        datas[0] = (byte) (this.messageId & 0xff);
        datas[1] = (byte) (this.commandId & 0xff);
        BlePacket.arraycopy(this.itemList, datas, 2);
        return datas;
    }

    public static byte[] toByteArray(List<TLVItem> items) {
        byte[] datas = new byte[BlePacket.getByteLength(items)];
        // Serializes only the items, without the two id bytes.
        BlePacket.arraycopy(items, datas, 0);
        return datas;
    }

    private static int getByteLength(List<TLVItem> items) {
        int length = 0;
        // The size of the length field is taken from TLV.getLenSize on item.length, while the data
        // part counts data.length.
        for (TLVItem item : items) {
            // tag(1B) + 长度字段 + 数据
            length += 1 + TLV.getLenSize((short) item.length) + item.data.length;
        }
        return length;
    }

    private static void arraycopy(List<TLVItem> items, byte[] dest, int offset) {
        for (TLVItem item : items) {
            dest[offset++] = (byte) (item.tag & 0xFF);
            // TLV.getLenBytes's return value is added to offset, so it is treated as the number of
            // length bytes written at that position.
            offset += TLV.getLenBytes((short) item.length, dest, (short) offset);
            System.arraycopy(item.data, 0, dest, offset, item.length);
            offset += item.length;
        }
    }

    private int makeControl(int isEncrypt, int isRsp, int isFrame) {
        // Bit 3 is encryption, bit 4 response and bit 2 the frame flag; e.g. isEncrypt 1, isRsp 1
        // and isFrame 0 give 0x18.
        return (((isEncrypt & 0x01) << 3) | ((isRsp & 0x01) << 4) | ((isFrame & 0x01) << 2));
    }

    @Override
    public String toString() {
        return "BlePacket(messageId=" + getMessageId() + ", commandId=" + getCommandId() + ", itemList=" + getItemList() + ")";
    }

    /**
     * One TLV entry made of a tag, a declared length and data bytes; when serializing, the
     * declared length, not data.length, sets how many bytes are copied.
     */
    public static class TLVItem {
        int tag;

        int length;

        byte[] data;

        TLVItem() {
        }

        public TLVItem(int tag, int length, byte[] data) {
            this.tag = tag;
            this.length = length;
            this.data = data;
        }

        @Override
        public boolean equals(Object obj) {
            boolean isEquals = false;
            if (obj instanceof TLVItem) {
                TLVItem item = (TLVItem) obj;
                // Data is compared by content through ByteUtils.equals, along with the tag and the
                // declared length.
                isEquals = (item.tag == this.tag
                        && item.length == this.length
                        && ByteUtils.equals(item.data, this.data));
            }
            return isEquals;
        }

        @Override
        public String toString() {
            return "BlePacket.TLVItem(tag=" + getTag() + ", length=" + getLength() + ", data=" + Arrays.toString(getData()) + ")";
        }

        public byte[] getData() {
            return data;
        }

        public int getLength() {
            return length;
        }

        public int getTag() {
            return tag;
        }

        public void setData(byte[] data) {
            this.data = data;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }
    }
}
