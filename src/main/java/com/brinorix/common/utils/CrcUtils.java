/*
 * Computes a 16-bit CRC over a byte range from a caller-supplied initial value, processing one
 * byte per loop with shifts and XORs instead of a lookup table.
 */
package com.brinorix.common.utils;

public class CrcUtils {

    public static int crc16(byte[] source, int length, int crcInit) {
        return crc16(source, 0, length, crcInit);
    }

    public static int crc16(byte[] source, int offset, int length, int crcInit) {
        // Only the low 16 bits of crcInit are used, and the result is masked to 16 bits as well.
        int crc = crcInit & 0xFFFF;
        int end = offset + length;
        while (offset < end) {
            int high = crc & 0xFF;
            high = (high << 8) & 0xFF00;

            int low = crc & 0xFF00;
            low = (low >> 8) & 0xFF;

            // Swaps the two bytes of crc before mixing in the next input byte.
            crc = high | low;
            crc ^= source[offset++] & 0xFF;

            int tmp = crc & 0xFF;
            tmp = (tmp >> 4) & 0xFF;

            crc ^= tmp;

            crc ^= (crc << 12) & 0xFFFF;
            tmp = (crc & 0xFF) << 0x5;
            crc ^= tmp;
        }
        return crc & 0xFFFF;
    }
}
