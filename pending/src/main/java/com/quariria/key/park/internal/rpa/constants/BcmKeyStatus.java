/*
 * BCM key status codes; ON is 0x02, matching RpaConstants.BCM_KEY_STATUS_ON.
 */
package com.quariria.key.park.internal.rpa.constants;

public class BcmKeyStatus {

    public static final int BCM_KEY_STATUS_ON = 0x02;
    public static final int BCM_KEY_STATUS_OFF = 0x00;
}
