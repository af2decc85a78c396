/*
 * Converts between bytes and ints, shorts, bit strings, hex and text, copies and truncates arrays,
 * and computes a MessageDigest over data. The digest algorithm name is not a literal:
 * getSHA256Array decodes it from an int table through decryptString, which works under the
 * StringDecoder lock on StringDecoder's shared static fields and a clone of decryptKey. getSHA256
 * then renders the digest as uppercase hex through hexBytes2String.
 */
package com.quariria.key.tools;

import android.os.SystemClock;

import com.decoder.runtime.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;

/**
 * 名称        ByteTools
 * 描述        byte转换工具类
 */
public class ByteTools {

    public static final String DEF_CHARSET = "utf-8";

    /**
     * Key table for decryptString; each call works on a clone, so reverseKey is handed a private
     * copy and this shared array is left as is.
     */
    private static int[] decryptKey = {-800581280, -611001243, 1929526921, 1211812963, 462348220, -155329911,
            1330705336, 1152345431, 847591075, -1932556932, -28757779, 1679084295, 1547527255, -243486698,
            -1149747961, -1190857615, -1232990704, 771849588};

    /**
     * Reads the first four bytes as a big-endian int, e.g. {0x01,0x02,0x03,0x04} gives 0x01020304;
     * fewer than four bytes throws ArrayIndexOutOfBoundsException.
     */
    public static int byteArrayToInt(byte[] b) {
        return b[3] & 0xFF | (b[2] & 0xFF) << 8 | (b[1] & 0xFF) << 16
                | (b[0] & 0xFF) << 24;
    }

    /**
     * Masking with 0xFF reads the byte as unsigned, so (byte) -1 gives 255.
     */
    public static int byteToInt(byte b) {
        int A = b & 0xFF;

        return A;
    }

    /**
     * OR-ing in 256 makes toBinaryString return at least nine digits, keeping leading zeros; the
     * last eight are the byte's bits, e.g. 5 gives "00000101" and -1 gives "11111111".
     */
    public static String byte2Bits(byte b) {
        int z = b;
        z |= 256;
        String str = Integer.toBinaryString(z);
        int len = str.length();
        return str.substring(len - 8, len);
    }

    /**
     * Writes s big-endian into b[index] and b[index + 1], the layout getShort reads back.
     */
    public static void putShort(byte b[], short s, int index) {
        b[index] = (byte) (s >> 8);
        b[index + 1] = (byte) (s >> 0);
    }

    public static short getShort(byte[] b, int index) {
        // The low byte is masked so its sign bits do not spill into the high byte; e.g. {0x12,
        // (byte) 0xFF} gives 0x12FF.
        return (short) (b[index] << 8 | b[index + 1] & 0xff);
    }

    /**
     * byte数组转换为16进制字符串
     *
     * @param bytes 传入的byte数组
     * @return 16进制字符串
     */
    public static String hexBytes2String(byte[] bytes) {
        String hexString = "";
        if (bytes == null) {
            return hexString;
        }
        // The Formatter appends to a single buffer, so each toString returns everything formatted
        // so far and the last one is the full string; e.g. {0x0A, (byte) 0xFF} gives "0AFF".
        Formatter formatter = new Formatter();
        for (byte b : bytes) {
            hexString = formatter.format("%02X", b).toString();
        }
        return hexString;
    }

    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.length() == 0) {
            return new byte[0];
        }
        // Upper-casing lets lowercase digits match the lookup string; an odd trailing character is
        // ignored, e.g. "0a1B5" gives {0x0A, 0x1B}.
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        byte[] bytes = new byte[length];
        char[] hexChars = hexString.toCharArray();
        for (int i = 0; i < length; i++) {
            int pos = i * 2; /* 两个字符对应一个byte */
            bytes[i] = (byte) (
                    "0123456789ABCDEF".indexOf(hexChars[pos]) << 4
                            | "0123456789ABCDEF"
                            .indexOf(hexChars[pos + 1]));
        }
        return bytes;
    }

    public static byte[] cloneBytes(byte[] bindBleIdDataTemp) {
        if (bindBleIdDataTemp == null) {
            return null;
        }
        byte[] datas = new byte[bindBleIdDataTemp.length];
        System.arraycopy(bindBleIdDataTemp, 0, datas, 0, datas.length);
        return datas;
    }

    /**
     * 将字节内容按utf-8转换成字符串
     *
     * @param data 源字节内容
     * @return 转换成的字符串
     */
    public static String byteToASCIIString(byte[] data) {
        String asciiString = "";
        try {
            // UTF-8 is a charset Java must support, so this catch is not expected to run; a null
            // array throws NullPointerException from the String constructor.
            asciiString = new String(data, DEF_CHARSET);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return asciiString;
    }

    public static String bytesToString(byte[] bytes) {

        String result = "";
        if (bytes == null) {
            return "";
        }

        try {
            // Decodes with the platform default charset rather than DEF_CHARSET.
            result = new String(bytes);
        } catch (UnsupportedOperationException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static byte[] getStartBytes(byte[] sourceBytes, int endIndex) {
        if (sourceBytes == null ||
                sourceBytes.length == 0) {
            return new byte[0];
        }
        // endIndex is clamped into 0..length, so the copy stays in range; e.g. length 4 with
        // endIndex 10 copies all 4 bytes.
        if (endIndex > sourceBytes.length ) {
            endIndex = sourceBytes.length;
        }
        if (endIndex < 0) {
            endIndex = 0;
        }
        byte[] bytes = new byte[endIndex];
        System.arraycopy(sourceBytes, 0, bytes, 0, endIndex);
        return bytes;
    }

    public static String getSHA256(byte[] msg) {
        byte[] sha256 = getSHA256Array(msg);
        return hexBytes2String(sha256);
    }

    public static byte[] getSHA256Array(byte[] msg) {
        // Stays empty if the algorithm is unavailable, so getSHA256 then returns "" rather than
        // throwing.
        byte[] dtr = new byte[0];
        try {
            int[] imgs = {
                    741183459, 810704452, 188573687, 854297249
            };
            Object[] decoded = new Object[1];
            // The second argument is how many decoded characters are kept from the output buffer.
            decryptString(imgs, 8 - Long.signum(SystemClock.uptimeMillis()), decoded);
            String algorithm = ((String) decoded[0]).intern();
            MessageDigest messageDigest =
                    MessageDigest.getInstance(algorithm);

            messageDigest.update(msg);

            dtr = messageDigest.digest();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return dtr;
    }

    // 解密受保护的字符串，结果写入result[0]
    private static void decryptString(int[] encoded, int length, Object[] result) {
        String value;
        // Decoding holds StringDecoder.lock because index, left and right are static fields that
        // any other thread using StringDecoder would overwrite.
        synchronized (StringDecoder.lock) {
            char[] block = new char[4];
            char[] chars = new char[encoded.length << 1];
            int[] key = (int[]) decryptKey.clone();
            StringDecoder.index = 0;
            // Each step splits two ints into four 16-bit chars as one block, runs 16 keyed rounds
            // plus final key mixing, and writes four chars at twice the int index, so encoded must
            // have an even length.
            while (StringDecoder.index < encoded.length) {
                block[0] = (char) (encoded[StringDecoder.index] >> 16);
                block[1] = (char) encoded[StringDecoder.index];
                block[2] = (char) (encoded[StringDecoder.index + 1] >> 16);
                block[3] = (char) encoded[StringDecoder.index + 1];
                StringDecoder.left = (block[0] << 16) + block[1];
                StringDecoder.right = (block[2] << 16) + block[3];
                StringDecoder.reverseKey(key);
                for (int round = 0; round < 16; round++) {
                    StringDecoder.right = StringDecoder.roundFunction(StringDecoder.left ^= key[round])
                            ^ StringDecoder.right;
                    int swap = StringDecoder.left;
                    StringDecoder.left = StringDecoder.right;
                    StringDecoder.right = swap;
                }
                int swap = StringDecoder.left;
                StringDecoder.left = StringDecoder.right;
                StringDecoder.right = swap;
                StringDecoder.right = swap ^ key[16];
                StringDecoder.left ^= key[17];
                block[0] = (char) (StringDecoder.left >>> 16);
                block[1] = (char) StringDecoder.left;
                block[2] = (char) (StringDecoder.right >>> 16);
                block[3] = (char) StringDecoder.right;
                StringDecoder.reverseKey(key);
                chars[StringDecoder.index << 1] = block[0];
                chars[(StringDecoder.index << 1) + 1] = block[1];
                chars[(StringDecoder.index << 1) + 2] = block[2];
                chars[(StringDecoder.index << 1) + 3] = block[3];
                StringDecoder.index += 2;
            }
            // Only the first length characters form the result, so padding in the last block is
            // dropped.
            value = new String(chars, 0, length);
        }
        result[0] = value;
    }
}
