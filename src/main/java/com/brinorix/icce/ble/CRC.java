package com.brinorix.icce.ble;

import com.brinorix.common.utils.CrcUtils;

/**
 * CRC16 of the ICCE BLE frames (CCITT, initial value 0xFFFF).
 */
public class CRC {

    public static int crc16(byte[] data, int offset, int length) {
        return CrcUtils.crc16(data, offset, length, 0xFFFF);
    }
}
