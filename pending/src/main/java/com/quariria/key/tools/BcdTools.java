/*
 * Packs decimal digit strings into BCD bytes, and prints byte arrays as hex, so each BCD byte
 * shows as its two digits.
 */
package com.quariria.key.tools;

import java.util.Arrays;

/**
 * 名称       BcdTools
 * 描述       BCD转换工具类
 */
public class BcdTools {

    /**
     * Non-digits are skipped and digits fill a size*2 buffer preset to '0', so short input is
     * padded on the right and extra digits are dropped; e.g. "12a3" with size 2 gives 0x12, 0x30.
     */
    public static byte[] str2Bcd(String asc, int size) {
        byte[] bbt = new byte[size];
        int len = size * 2;
        byte[] abt = new byte[len];
        Arrays.fill(abt, (byte) '0');
        int i = 0;
        int strLen = asc.length();
        int j = 0;

        while (i < strLen && j < len) {
            char baseChar = asc.charAt(i);
            i++;

            if (baseChar < '0' || baseChar > '9') {
                continue;
            }

            abt[j++] = (byte) baseChar;
        }

        j = 0;
        for (i = 0; i < size; i++) {
            bbt[i] = (byte) ((abt[j++] - '0') << 4 | (abt[j++] - '0'));
        }

        return bbt;
    }

    public static String bcd2String(byte[] bytes) {
        String result = "";
        for (int i = 0; i < bytes.length; i++) {
            result = result + String.format("%02X", bytes[i]);
        }
        return result;
    }
}
