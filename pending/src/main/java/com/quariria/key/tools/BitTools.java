/*
 * Reads and edits flag strings of '0'/'1' characters indexed from 0, and turns them into an
 * index-to-flag map or into packed bytes.
 */
package com.quariria.key.tools;

import java.util.HashMap;
import java.util.Map;

/**
 * 名称       : BitTools
 * 描述       : 位信息工具类
 */
public class BitTools {

    // 第pos为是否是'1' pos=0为第一位
    public static boolean isTrue(String statusTag, int pos) {
        if (pos < 0 || pos >= statusTag.length()) {
            return false;
        }
        return statusTag.charAt(pos) == '1';
    }

    // 将第pos位置替换成replaceStr，pos越界时原样返回
    public static String replaceAt(String status, int pos, String replaceStr) {
        // A replaceStr longer than one character lengthens the result rather than overwriting more
        // positions.
        if (pos < 0 || pos >= status.length()) {
            return status;
        }
        String firstReplace = status.substring(0, pos);
        return firstReplace + replaceStr + status.substring(pos + 1);
    }

    /**
     * 将第pos位置替换成replaceStr
     * 当 pos< statusTag 长度 替换  当 pos > status 自动补0
     *
     * @param statusTag 被替换的位信息字符串
     * @param pos  被替换的位置
     * @param replaceStr 要替换的字符
     */
    public static String replaceAtAndFill(String statusTag, int pos,
            String replaceStr) {
        if (pos < 0) {
            return statusTag;
        }
        // When pos is at or past the end, the string is first padded with '0' up to pos inclusive;
        // e.g. "10" with pos 4 becomes "10000", then the result is "1000" + replaceStr.
        boolean over = pos >= statusTag.length();
        if (over) {
            StringBuilder extend = new StringBuilder(statusTag);
            int diff = pos - statusTag.length();
            for (int i = 0; i < diff + 1; i++) {
                extend.append("0");
            }
            statusTag = extend.toString();
        }

        String firstReplace = statusTag.substring(0, pos);
        return firstReplace + replaceStr + statusTag.substring(pos + 1);
    }

    /**
     * Any character other than '1' maps to false; null or empty input gives an empty map.
     */
    public static Map<Integer, Boolean> bitStringToMap(String type) {
        Map<Integer, Boolean> result = new HashMap<>();
        if (null != type && type.length() != 0) {

            for (int i = 0; i < type.length(); i++) {
                boolean value = type.charAt(i) == '1';
                result.put(i, value);
            }
        }
        return result;
    }

    public static byte[] bitStringToBytes(String valueBits) {
        byte[] valueBytes = new byte[0];
        if (null != valueBits && valueBits.length() != 0) {
            // The byte count is the bit count divided by 8, rounded up; e.g. 10 characters give 2
            // bytes, the second built from only the last 2 characters.
            int valueBytesLength =
                    valueBits.length() / 8
                            + ((valueBits.length() % 8 == 0) ? 0 : 1);
            valueBytes = new byte[valueBytesLength];
            for (int i = 0; i < valueBytesLength; i++) {
                int start = i << 3;
                int end = (i + 1) << 3;
                if (end >= valueBits.length()) {
                    end = valueBits.length();
                }
                String byteBits = valueBits.substring(start, end);
                byte byteBitsValue = bitStringToByte(byteBits);
                valueBytes[i] = byteBitsValue;
            }
        }

        return valueBytes;
    }

    /**
     * Character i sets bit i, so the first character is the least significant bit, only the first
     * 8 characters count, and anything but '1' reads as 0; e.g. "1010" gives 0x05.
     */
    public static byte bitStringToByte(String substring) {
        byte value = 0;
        for (int i = 0; i < 8; i++) {
            if (i < substring.length()) {
                if (substring.charAt(i) == '1') {
                    value |= (byte) (int) Math.pow(2, i);
                }
            }
        }
        return value;
    }
}
