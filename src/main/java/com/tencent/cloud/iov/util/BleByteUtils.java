package com.tencent.cloud.iov.util;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 蓝牙鉴权报文工具
 * <p>
 * 二级鉴权报文：0x7E | mid(2) | msgCount(1) | bodyLength(2) | body | xor校验(1) | 0x7E，
 * 标识位之间的 0x7E 转义为 0x7D 0x02，0x7D 转义为 0x7D 0x01；多字节整数为大端
 */
public class BleByteUtils {

    private static final byte FLAG = 0x7E;
    private static final byte ESCAPE = 0x7D;
    private static final String BASE_UUID_SUFFIX = "-0000-1000-8000-00805F9B34FB";

    /**
     * 一级鉴权报文：蓝牙密钥原样发送
     */
    public static byte[] getFirstVerifySendDatagram(byte[] bleKey) {
        return Arrays.copyOf(bleKey, bleKey.length);
    }

    /**
     * 一级鉴权结果：0 成功，1 失败，2 超时
     */
    public static byte getFirstVerifyResult(byte[] value) {
        return value[0];
    }

    /**
     * 二级鉴权发送报文；mid 为 4 时消息体是用 bleKey 与随机数派生密钥 AES 加密后的授权码，其他 mid 消息体为空
     */
    public static byte[] getSecondVerifySendDatagram(short mid, byte msgCount, byte[] bleKey, byte[] rand, byte[] authCode) {
        byte[] body = new byte[0];
        if (bleKey != null && rand != null && authCode != null) {
            body = encryptAuthCode(bleKey, rand, authCode);
        }
        ByteBuffer buffer = ByteBuffer.allocate(5 + body.length).order(ByteOrder.BIG_ENDIAN);
        buffer.putShort(mid).put(msgCount).putShort((short) body.length).put(body);
        byte[] content = buffer.array();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(FLAG);
        writeEscaped(out, content);
        writeEscaped(out, new byte[]{xor(content)});
        out.write(FLAG);
        return out.toByteArray();
    }

    /**
     * 解析完整的二级鉴权报文，返回 {mid(short), 消息体}；消息体只有一个字节时为 byte，否则为 byte[]。
     * 格式或校验不对时返回 null
     */
    public static Object[] parseSecondVerifyDatagram(byte[] datagram) {
        if (datagram == null || datagram.length < 2 || datagram[0] != FLAG || datagram[datagram.length - 1] != FLAG) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 1; i < datagram.length - 1; i++) {
            byte b = datagram[i];
            if (b == ESCAPE && i + 1 < datagram.length - 1) {
                b = datagram[++i] == 0x02 ? FLAG : ESCAPE;
            }
            out.write(b);
        }
        byte[] data = out.toByteArray();
        if (data.length < 6) {
            return null;
        }
        byte[] content = Arrays.copyOf(data, data.length - 1);
        if (xor(content) != data[data.length - 1]) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(content).order(ByteOrder.BIG_ENDIAN);
        short mid = buffer.getShort();
        buffer.get();
        int length = buffer.getShort() & 0xFFFF;
        if (length > buffer.remaining()) {
            return null;
        }
        byte[] body = new byte[length];
        buffer.get(body);
        return new Object[]{mid, body.length == 1 ? (Object) body[0] : body};
    }

    public static byte[] concatBytes(byte[] first, byte[] second) {
        byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format(Locale.US, "%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /**
     * 解析广播包中的服务 UUID（16/32/128 位，完整或不完整列表）
     */
    public static List<UUID> parseUuids(byte[] scanRecord) {
        List<UUID> uuids = new ArrayList<>();
        if (scanRecord == null) {
            return uuids;
        }
        int offset = 0;
        while (offset < scanRecord.length - 2) {
            int len = scanRecord[offset++] & 0xFF;
            if (len == 0 || offset + len > scanRecord.length) {
                break;
            }
            int type = scanRecord[offset++] & 0xFF;
            int end = offset + len - 1;
            switch (type) {
                case 0x02:
                case 0x03:
                    for (; offset + 2 <= end; offset += 2) {
                        int uuid16 = (scanRecord[offset] & 0xFF) | (scanRecord[offset + 1] & 0xFF) << 8;
                        uuids.add(UUID.fromString(String.format(Locale.US, "%08X", uuid16) + BASE_UUID_SUFFIX));
                    }
                    break;
                case 0x04:
                case 0x05:
                    for (; offset + 4 <= end; offset += 4) {
                        long uuid32 = ByteBuffer.wrap(scanRecord, offset, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xFFFFFFFFL;
                        uuids.add(UUID.fromString(String.format(Locale.US, "%08X", uuid32) + BASE_UUID_SUFFIX));
                    }
                    break;
                case 0x06:
                case 0x07:
                    for (; offset + 16 <= end; offset += 16) {
                        ByteBuffer buffer = ByteBuffer.wrap(scanRecord, offset, 16).order(ByteOrder.LITTLE_ENDIAN);
                        long least = buffer.getLong();
                        long most = buffer.getLong();
                        uuids.add(new UUID(most, least));
                    }
                    break;
                default:
                    break;
            }
            offset = end;
        }
        return uuids;
    }

    private static byte[] encryptAuthCode(byte[] bleKey, byte[] rand, byte[] authCode) {
        try {
            byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(concatBytes(bleKey, rand)), 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(authCode);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void writeEscaped(ByteArrayOutputStream out, byte[] data) {
        for (byte b : data) {
            if (b == FLAG) {
                out.write(ESCAPE);
                out.write(0x02);
            } else if (b == ESCAPE) {
                out.write(ESCAPE);
                out.write(0x01);
            } else {
                out.write(b);
            }
        }
    }

    private static byte xor(byte[] data) {
        byte result = 0;
        for (byte b : data) {
            result ^= b;
        }
        return result;
    }
}
