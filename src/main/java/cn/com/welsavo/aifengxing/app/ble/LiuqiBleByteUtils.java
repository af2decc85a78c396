/*
 * Helpers for a framed BLE protocol: pulling service UUIDs out of an advertising record, building
 * and reading the first-verification packets, and building and parsing second-verification frames.
 * A second-verification frame is laid out at fixed offsets, XOR-checksummed, then escaped by
 * transTo before it is sent. Received frames go through transFrom before their fields at offsets
 * 33 to 36 are read. aes_encrypt, concatBytes and toHex are standalone byte utilities used
 * alongside these.
 */
package cn.com.welsavo.aifengxing.app.ble;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class LiuqiBleByteUtils {
    /**
     * Uppercase digit table indexed by a nibble value 0..15 in toHex.
     */
    private static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    /**
     * Walks the advertising record as length-type-data structures, where each length byte counts
     * the type byte plus its data. Only 16-bit and 128-bit UUID list types are collected, and
     * other types are skipped. Parsing ends at a zero length, at a structure longer than the bytes
     * left, or when fewer than three bytes remain.
     */
    public static List<UUID> parseUuids(byte[] advData) {
        List<UUID> uuids = new ArrayList<>(1);
        // Advertising data stores multi-byte fields little-endian, so getShort and getLong read
        // UUID values directly.
        ByteBuffer byteBuffer = ByteBuffer.wrap(advData).order(ByteOrder.LITTLE_ENDIAN);
        int length;
        int type;
        while (byteBuffer.remaining() > 2 && (length = byteBuffer.get()) != 0) {
            type = byteBuffer.get();
            // length counts the type byte, so length - 1 data bytes must still be available;
            // otherwise the record is truncated and the UUIDs found so far are returned.
            if (length < 1 || length - 1 > byteBuffer.remaining()) {
                break;
            }
            switch (type) {
                case 0x02: // Partial list of 16-bit UUIDs
                case 0x03: // Complete list of 16-bit UUIDs
                    // length still includes the type byte, so length 5 (type plus 4 data bytes)
                    // yields two UUIDs and stops at 1.
                    while (length >= 2) {
                        // A 16-bit UUID is placed into the Bluetooth base UUID. Formatter prints a
                        // negative Short as its unsigned 16-bit value, so bytes 0F 18 become
                        // 0000180f-0000-1000-8000-00805f9b34fb.
                        uuids.add(UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", byteBuffer.getShort())));
                        length -= 2;
                    }
                    break;
                case 0x06: // Partial list of 128-bit UUIDs
                case 0x07: // Complete list of 128-bit UUIDs
                    while (length >= 16) {
                        // The little-endian 16-byte value puts the low half first, so lsb is read
                        // before msb.
                        long lsb = byteBuffer.getLong();
                        long msb = byteBuffer.getLong();
                        uuids.add(new UUID(msb, lsb));
                        length -= 16;
                    }
                    break;
                default:
                    // Skips the data of an unhandled type; the type byte was already consumed,
                    // hence length - 1.
                    byteBuffer.position(byteBuffer.position() + length - 1);
                    break;
            }
        }
        return uuids;
    }

    /**
     * Builds the 14-byte first-verification packet: 0x01, 0x01, then the key. A key longer than 12
     * bytes overflows the buffer and throws, and a shorter one leaves trailing zero bytes.
     */
    public static byte[] getFirstVerifySendDatagram(byte[] key) {
        return ByteBuffer.allocate(14).order(ByteOrder.BIG_ENDIAN)
                .put((byte) 0x01).put((byte) 0x01).put(key).array();
    }

    /**
     * @param datagram 收到的通知 Notification 数据报
     * @return 第一次认证的结果, 0 成功, 1 已与其他手机端连接, 2 错误的通信密钥
     */
    public static byte getFirstVerifyResult(byte[] datagram) {
        // Any packet that is not exactly two bytes, or whose first byte is not 0x10, is reported
        // as 1, the same code as a device bound to another phone.
        if (datagram == null || datagram.length != 2) {
            return 0x01;
        }
        ByteBuffer bf = ByteBuffer.wrap(datagram).order(ByteOrder.BIG_ENDIAN);
        if (bf.get(0) != (byte) 0x10) {
            return 0x01;
        }
        // The second byte is returned as is, so values other than 0, 1 and 2 reach the caller
        // unchanged.
        return bf.get(1);
    }

    /**
     * @param datagram 第二次认证时收到的通知 Notification 数据报
     * @return Object[0]: 由 Short 表示的 flag 指明认证阶段;
     *          Object[1]: 对应阶段携带的数据
     */
    public static Object[] parseSecondVerifyDatagram(byte[] datagram) {
        if (datagram == null) return null;
        // Fixed layout after unescaping: action flag at 33-34, content length at 35-36, content
        // from 37. At least 37 bytes are needed to read both shorts.
        int offset = 33;
        datagram = transFrom(datagram);
        if (datagram.length < offset + 4) return null;
        ByteBuffer buffer = ByteBuffer.wrap(datagram).order(ByteOrder.BIG_ENDIAN);
        short flag = buffer.getShort(offset);
        offset += 2; // Message content flag
        short contentLength = buffer.getShort(offset);
        offset += 2; // Message Length description
        // A negative length, or one running past the end of the frame, rejects the frame.
        if (contentLength < 0 || datagram.length < offset + contentLength) return null;
        Object object;
        // Only three flag/length pairs are accepted. 0x0001 and 0x0005 carry one status byte,
        // returned as a Byte, and 0x0003 carries four bytes, returned as a byte array. Anything
        // else yields null.
        if (flag == 0x0001 && contentLength == 1) {
            object = buffer.get(offset);
        } else if (flag == 0x0003 && contentLength == 4) {
            object = new byte[]{buffer.get(offset), buffer.get(offset+1),
                            buffer.get(offset+2), buffer.get(offset+3)};
        } else if (flag == 0x0005 && contentLength == 1) {
            object = buffer.get(offset);
        } else {
            return null;
        }
        return new Object[]{flag, object};
    }

    /**
     * Builds one escaped frame for the given action. Only 0x0004 carries content, and every other
     * action sends an empty body. bleKey, number and authCode are read only for 0x0004, so callers
     * pass null for the other actions.
     */
    public static byte[] getSecondVerifySendDatagram(short action, byte msgCount,
                                                     byte[] bleKey, byte[] number,
                                                     byte[] authCode) {
        byte[] content;
        switch (action) {
            case 0x0001:
                content = new byte[0];
                break;

            case 0x0002: // 第一阶段随机数验证成功后发送
                content = new byte[0];
                break;

            case 0x0003:
                content = new byte[0];
                break;

            case 0x0004: // 第二阶段随机数发送成功后，发送加密数据到Key端
                // 16-byte block with bleKey from offset 0 and number from offset 12. A bleKey
                // longer than 16 bytes or a number longer than 4 bytes throws.
                content = new byte[16];
                System.arraycopy(bleKey, 0, content, 0, bleKey.length);
                System.arraycopy(number, 0, content, 12, number.length);
                content = LiuqiBleByteUtils.aes_encrypt(authCode, content);
                break;

            default:
                content = new byte[0];
        }
        ByteBuffer message;
        // The length field holds 34 plus the content size, and the frame adds 5 more bytes. With
        // empty content the frame is 39 bytes. With 16 bytes of content it is 55 bytes: content at
        // 37 to 52, checksum at 53 and tail at 54.
        int contentLength = 34 + content.length;
        int length = contentLength + 5;
        int offset = 0;
        message = ByteBuffer.allocate(length).order(ByteOrder.BIG_ENDIAN);
        message.put(offset++, (byte) 0x7e); // 帧头
        message.putShort(offset, (short) contentLength);
        offset += 2; // 消息内容长度
        message.put(offset++, (byte) 0x00); // 消息头属性
        message.put(offset++, msgCount); // 消息流水号
        message.putInt(offset, (int) (System.currentTimeMillis() / 1000));
        offset += 4; // unix时间戳
        // Jumping straight to 33 relies on allocate having zero-filled the reserved bytes.
        offset = 33; // 偏移 9~32 保留, 保持为 0
        message.putShort(offset, action);
        offset += 2; // 动作标志
        message.putShort(offset, (short)content.length);
        offset += 2; // 内容数据长度
        message.put(length - 1, (byte) 0x7e); // 帧尾
        System.arraycopy(content, 0, message.array(), offset, content.length);
        // 异或校验和写在偏移 length-2 处
        byte checksum = message.get(0);
        // XOR runs from the header through the last content byte. The tail is excluded because the
        // loop stops before length - 2.
        for (int i = 1; i < length - 2; i++) {
            checksum ^= message.get(i);
        }
        message.put(length - 2, checksum);
        // Escaping happens after the checksum, so the checksum covers the unescaped bytes.
        return transTo(message.array());
    }

    /**
     * Escapes each interior 0x5e as 5e 5d and each interior 0x7e as 5e 7d, leaving the first and
     * last bytes as frame markers. For 7e 01 7e 02 7e the result is 7e 01 5e 7d 02 7e. When there
     * is nothing to escape, the input array itself is returned.
     */
    public static byte[] transTo(byte[] datagram) {
        byte flagByte = 0x7e;
        byte exceptionByte5e = 0x5e;

        int afterTransLength = datagram.length;
        for (int i = 1; i < datagram.length - 1; i++) {
            if (datagram[i] == exceptionByte5e || datagram[i] == flagByte) {
                afterTransLength++;
            }
        }
        //如果没有则直接返回
        if (afterTransLength <= datagram.length) {
            return datagram;
        }
        byte[] newDatagram = new byte[afterTransLength];
        int j = 0;
        for (int i = 0; i < datagram.length; i++) {
            if (datagram[i] == exceptionByte5e) {
                newDatagram[j] = exceptionByte5e;
                newDatagram[++j] = 0x5d;
            } else if (datagram[i] == flagByte && i != 0 && i != datagram.length - 1) {
                newDatagram[j] = exceptionByte5e;
                newDatagram[++j] = 0x7d;
            } else {
                newDatagram[j] = datagram[i];
            }
            j++;
        }
        return newDatagram;
    }

    /**
     * Reverses transTo: 5e 5d becomes 5e and 5e 7d becomes 7e, for pairs starting after the first
     * byte and ending no later than the second-to-last byte. For example, 7e 01 5e 7d 02 7e
     * becomes 7e 01 7e 02 7e. When no pair is found, the same array is returned.
     */
    public static byte[] transFrom(byte[] datagram) {
        byte flagByte = 0x7e;
        byte exceptionByte5e = 0x5e;

        int afterTransLength = datagram.length;
        for (int i = 1; i < datagram.length - 2; i++) {
            if ((datagram[i] == exceptionByte5e && datagram[i + 1] == 0x5d) ||
                    (datagram[i] == exceptionByte5e && datagram[i + 1] == 0x7d)) {
                afterTransLength--;
            }
        }
        if (afterTransLength >= datagram.length) {
            return datagram;
        }
        byte[] newDatagram = new byte[afterTransLength];
        // i walks the input and j the output. A matched pair advances i an extra step, so the two
        // escape bytes produce one output byte.
        for (int i = 0, j = 0; j < newDatagram.length; j++, i++) {
            if (i != 0 && i < datagram.length - 2 && datagram[i] == exceptionByte5e && datagram[i + 1] == 0x5d) {
                newDatagram[j] = 0x5e;
                i++;
            } else if (i != 0 && i < datagram.length - 2 && datagram[i] == exceptionByte5e && datagram[i + 1] == 0x7d) {
                newDatagram[j] = flagByte;
                i++;
            } else {
                newDatagram[j] = datagram[i];
            }
        }
        return newDatagram;
    }

    /**
     * Encrypts toEncrypt with AES in ECB mode without padding, so its length must be a multiple of
     * 16 and the key must be 16, 24 or 32 bytes. Any exception is caught and printed, and the
     * empty array is returned instead.
     */
    public static byte[] aes_encrypt(byte[] toEncrypt, byte[] key){
        byte[] bytes = new byte[]{};
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            bytes = cipher.doFinal(toEncrypt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return bytes;
        }
    }

    /**
     * Returns a new array holding original followed by append; neither input is modified.
     */
    public static byte[] concatBytes(byte[] original, byte[] append) {
        byte[] newArray = Arrays.copyOf(original, original.length + append.length);
        System.arraycopy(append, 0, newArray, original.length, append.length);
        return newArray;
    }

    /**
     * Writes two uppercase hex digits per byte, high nibble first. Masking with 0xFF turns byte -1
     * into 255, giving "FF".
     */
    public static String toHex(byte[] data) {
        char[] hexChars = new char[data.length * 2];
        for (int j = 0; j < data.length; j++) {
            int v = data[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }
}
