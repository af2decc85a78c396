package com.brinorix.common.utils;

/**
 * Two-byte number conversions of the BLE frames.
 */
public class NumberUtils {

    /**
     * Reads a signed little-endian 16-bit value at index.
     */
    public static int littleEndianBytes2Short(byte[] bytes, int index) {
        return (short) ((bytes[index] & 0xFF) | (bytes[index + 1] & 0xFF) << 8);
    }

    /**
     * An unsigned 16-bit value as two bytes, high byte first.
     */
    public static byte[] unsignedShortToByte2(int value) {
        return new byte[]{(byte) ((value >> 8) & 0xFF), (byte) (value & 0xFF)};
    }
}
