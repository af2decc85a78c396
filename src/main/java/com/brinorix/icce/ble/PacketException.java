/*
 * Checked exception for a packet that cannot be parsed, with a message.
 */
package com.brinorix.icce.ble;

/**
 * 解析异常
 */
public class PacketException extends Exception {

    public PacketException(String message) {
        super(message);
    }

}
