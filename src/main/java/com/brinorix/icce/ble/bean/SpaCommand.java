/*
 * Wraps an integer control id and serialises it to a one-byte array.
 */
package com.brinorix.icce.ble.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SpaCommand {

    private int controlId;

    public byte[] toBytes() {
        final byte[] bytes = new byte[1];
        // The cast keeps only the low 8 bits: 257 becomes 0x01.
        bytes[0] = (byte) controlId;
        return bytes;
    }
}
