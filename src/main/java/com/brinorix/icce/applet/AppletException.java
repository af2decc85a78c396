/*
 * Carries a two-byte status word as a checked exception; response() serializes it high byte first,
 * so 0x6601 becomes bytes 66 01.
 */
package com.brinorix.icce.applet;

public class AppletException extends Exception {
    public static final int ERROR_AUTH_FAIL = 0x6601;
    static final long serialVersionUID = -3387516993124348L;
    int error;

    AppletException(int reason) {
        error = reason;
    }

    public byte[] response() {
        int sw = getSw();
        byte[] resp = new byte[2];
        resp[0] = (byte) ((sw >> 8) & 0xFF);
        resp[1] = (byte) (sw & 0xFF);
        return resp;
    }

    public int getSw() {
        return error;
    }

}
