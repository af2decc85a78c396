/*
 * Static byte-array helpers for serialization, file and stream reading, comparison, hashing, hex
 * and binary text, XOR, concatenation, splitting, slicing and little-endian integer decoding. The
 * methods hold no state beyond two constant lookup tables. Apart from equals and clone, none of
 * them check for null arrays. The reading helpers log failures and return null instead of
 * throwing.
 */
package com.brinorix.common.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public class ByteUtils {
    private final static String TAG = "ByteUtils";
    /**
     * Lowercase hex digits, indexed by a nibble value from 0 to 15.
     */
    private static final char[] HEX_CHARS = new char[] {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    /**
     * BIT_MASK[n] has the low n bits set, for n from 0 to 8. For example, BIT_MASK[3] is 7 (binary
     * 111).
     */
    private static final int[] BIT_MASK = {0, 1, 3, 7, 15, 31, 63, 127, 255};

    /**
     * Java deserialization of one object. Returns null when the stream is malformed or names an
     * unknown class.
     */
    public static Object byteToObj(byte[] bytes) {
        Object obj = null;
        try {
            ByteArrayInputStream bi = new ByteArrayInputStream(bytes);
            ObjectInputStream oi = new ObjectInputStream(bi);
            obj = oi.readObject();
        } catch (IOException | ClassNotFoundException e) {
            LogUtils.exception(TAG, "byteToObj", e, (Object) bytes);
        }
        return obj;
    }

    public static byte[] readFile(String filePath) {
        File file = new File(filePath);
        // A missing file gives null rather than an exception.
        if (!file.exists())
            return null;

        try {
            // readInputStream closes the stream after reading it to the end.
            return readInputStream(new FileInputStream(file));
        } catch (Exception e) {
            LogUtils.exception(TAG, "readFile", e, filePath);
            return null;
        }
    }

    public static byte[] readInputStream(InputStream inputStream) {
        byte[] buffer = null;
        try {
            // Copies in 1 KB chunks until read returns -1. Any exception is logged and null is
            // returned.
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
            byte[] b = new byte[1024];
            int n;
            while ((n = inputStream.read(b)) != -1)
                bos.write(b, 0, n);
            inputStream.close();
            buffer = bos.toByteArray();
            bos.close();
        } catch (Exception e) {
            LogUtils.exception(TAG, "readInputStream", e);
        }
        return buffer;
    }

    public static boolean equals(byte[] a, byte[] b) {
        if (a == null) {
            return b == null;
        } else if (b == null) {
            return false;
        }

        if (a.length != b.length)
            return false;

        boolean result = true;
        // Checks every byte with no early exit, so the loop always runs the full length, whichever
        // byte differs.
        for (int i = a.length - 1; i >= 0; i--)
            result &= a[i] == b[i];
        return result;
    }

    /**
     * 计算byte[]的hash code
     */
    public static int deepHashCode(byte[] a) {
        // Uses the same 31-multiplier scheme as Arrays.hashCode. For example, {1,2} gives
        // (31*1+1)*31+2 = 994.
        int result = 1;
        for (int i = 0; i < a.length; i++)
            result = 31 * result + a[i];
        return result;
    }

    /**
     * 计算byte[][]的hash code
     */
    public static int deepHashCode(byte[][] a) {
        // Combines the inner hashes with the same scheme; a null inner array throws.
        int result = 1;
        for (int i = 0; i < a.length; i++)
            result = 31 * result + deepHashCode(a[i]);
        return result;
    }

    /**
     * 计算byte[][][]的hash code
     */
    public static int deepHashCode(byte[][][] a) {
        int result = 1;
        for (int i = 0; i < a.length; i++)
            result = 31 * result + deepHashCode(a[i]);
        return result;
    }

    /**
     * clone the byte array
     */
    public static byte[] clone(byte[] array) {
        if (array == null)
            return null;

        byte[] result = new byte[array.length];
        System.arraycopy(array, 0, result, 0, array.length);
        return result;
    }

    /**
     * convert a hex string to byte[]
     */
    public static byte[] fromHexString(String s) {
        // Characters that are not hex digits, such as spaces or colons, are skipped, so "a1:b2"
        // decodes to {0xA1,0xB2}.
        char[] chars = s.toUpperCase().toCharArray();
        int count = 0;
        for (int i = 0; i < chars.length; i++) {
            if ((chars[i] >= '0' && chars[i] <= '9') || (chars[i] >= 'A' && chars[i] <= 'F'))
                count++;
        }
        // (count+1)>>1 rounds up, so 3 digits give 2 bytes.
        byte[] result = new byte[(count + 1) >> 1];
        // 位数为奇数时，第一个字符只占首字节的低4位
        int counter = count & 1;
        // For "ABC", counter starts at 1, so A lands alone in byte 0 and BC fills byte 1, giving
        // {0x0A,0xBC}.
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= '0' && chars[i] <= '9') {
                // Shifting left and then OR-ing in the new nibble puts the first digit of each
                // pair in the high half.
                result[counter >> 1] <<= 4;
                result[counter >> 1] |= chars[i] - '0';
            } else if (chars[i] >= 'A' && chars[i] <= 'F') {
                result[counter >> 1] <<= 4;
                result[counter >> 1] |= chars[i] - 'A' + 10;
            } else {
                continue;
            }
            counter++;
        }
        return result;
    }

    /**
     * 将byte[]转换为hex   04a2...
     */
    public static String toHexString(byte[] a) {
        String result = "";
        for (int i = 0; i < a.length; i++) {
            // a[i] >>> 4 works on a sign-extended int, so the 0x0f mask is needed to keep only the
            // high nibble.
            result += HEX_CHARS[a[i] >>> 4 & 0x0f];
            result += HEX_CHARS[a[i] & 0x0f];
        }
        return result;
    }

    /**
     * 将byte[]转换为hex   04:a2:...
     *
     * @param a 数组
     * @param prefix 前缀
     * @param separator 分割符
     */
    public static String toHexString(byte[] a, String prefix, String separator) {
        // The separator goes only between bytes. {0x04,0xA2} with prefix "" and ":" gives "04:a2".
        String result = new String(prefix);
        for (int i = 0; i < a.length; i++) {
            result += HEX_CHARS[a[i] >>> 4 & 0x0f];
            result += HEX_CHARS[a[i] & 0x0f];
            if (i < a.length - 1)
                result += separator;
        }
        return result;
    }

    public static String toBinaryString(byte[] a) {
        String result = "";
        for (int i = 0; i < a.length; i++) {
            int value = a[i];
            for (int j = 0; j < 8; j++) {
                // Bits come out least significant first, so 0x01 prints as 10000000.
                result += value >>> j & 0x01;
            }
            if (i != a.length - 1)
                result += " ";
        }
        return result;
    }

    /**
     * 异或，结果长度与a相同
     */
    public static byte[] xor(byte[] a, byte[] b) {
        // The result length follows a; if b is shorter, the indexing throws.
        byte[] result = new byte[a.length];
        for (int i = a.length - 1; i >= 0; i--)
            result[i] = (byte)(a[i] ^ b[i]);
        return result;
    }

    /**
     * 将byte[] a 和 byte[] b 合并成 byte[] c即 c = a + b
     */
    public static byte[] concatenate(byte[] a, byte[] b) {
        byte[] result = new byte[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    /**
     * 将n个byte[]合并成一个byte[]
     */
    public static byte[] concatenate(byte[][] array) {
        // First pass sizes the result, second copies each part at a running offset. A null element
        // throws.
        int totalLength = 0;
        for (int i = 0; i < array.length; i++)
            totalLength += array[i].length;
        byte[] result = new byte[totalLength];
        int offset = 0;
        for (int i = 0; i < array.length; i++) {
            int lengthEachItem = array[i].length;
            System.arraycopy(array[i], 0, result, offset, lengthEachItem);
            offset += lengthEachItem;
        }
        return result;
    }

    /**
     * 将byte[] a 分割成 byte[] b, byte[] c
     * b 包含下标 0 到 index - 1 部分, c 包含下标 index 到末尾部分
     */
    public static byte[][] split(byte[] array, int index) throws ArrayIndexOutOfBoundsException {
        // An index equal to the length gives an empty second part. A negative index passes this
        // check, and the array allocation below then throws.
        if (index > array.length)
            throw new ArrayIndexOutOfBoundsException();

        byte[][] result = new byte[2][];
        result[0] = new byte[index];
        result[1] = new byte[array.length - index];
        System.arraycopy(array, 0, result[0], 0, index);
        System.arraycopy(array, index, result[1], 0, array.length - index);

        return result;
    }

    /**
     * 获取byte[] a 中index 从 startIndex到endIndex部分的子数组, 当 startIndex == endIndex时返回长度为0的数组
     */
    public static byte[] subArray(byte[] a, int startIndex, int endIndex) {
        // endIndex is exclusive, so (a,1,3) copies a[1] and a[2].
        byte[] result = new byte[endIndex - startIndex];
        System.arraycopy(a, startIndex, result, 0, result.length);
        return result;
    }

    /**
     * 获取byte[] a 中index 从 startIndex到数组末尾部分的子数组, 当 startIndex == a.length时返回长度为0的数组
     */
    public static byte[] subArray(byte[] array, int startIndex) {
        return subArray(array, startIndex, array.length);
    }

    /**
     * byte array to char array
     */
    public static char[] toCharArray(byte[] a) {
        char[] result = new char[a.length];
        for (int i = 0; i < a.length; i++) {
            // Each byte is sign-extended, so 0x80 becomes char U+FF80 rather than U+0080.
            result[i] = (char)a[i];
        }
        return result;
    }

    /**
     * 将byte[]写入到filePath中
     */
    public static void writeFile(String filePath, byte[] fileData) throws IOException {
        // Replaces any existing file content at filePath.
        FileOutputStream fos = new FileOutputStream(filePath);
        fos.write(fileData);
        fos.flush();
        fos.close();
    }

    /**
     * 取字节中从startBit到endBit的位，右移到最低位后返回
     * bit 源字节
     * startBit 开始取位(闭区间
     * endBit 结束取位(开区间
     */
    public static int bitToInt(byte bit, int startBit, int endBit) {
        // Shift binds tighter than &, so this is (bit >> startBit) & mask. For example, 0xB4 with
        // start 2 and end 5 gives 5. endBit - startBit must be between 0 and 8.
        return bit >> startBit & BIT_MASK[endBit - startBit];
    }

    /**
     * 从off开始取size个字节，按小端转换为int
     */
    public static int byteToInt(byte[] bytes, int off, int size) {
        int ret = 0;
        // Reads from the highest index down, so the byte at off ends up in the lowest 8 bits.
        // {0x34,0x12} with off 0 and size 2 gives 0x1234. With a size above 4, the earliest bytes
        // are shifted out of the int.
        for (int i = size + off - 1; i >= off; --i) {
            ret <<= 8;
            ret |= bytes[i] & 0xFF;
        }
        return ret;
    }

    /**
     * byte[low, high] --> int
     */
    public static int arrayToInt(byte low, byte high) {
        // Each byte is masked first so a negative byte does not sign-extend. (0xFF, 0x01) gives
        // 0x01FF.
        return (low & 0xFF) | ((high & 0xFF) << 8);
    }
}
