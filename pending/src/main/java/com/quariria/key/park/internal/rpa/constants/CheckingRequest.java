/*
 * Two-state checking-request flag: 0x01 requests a check, 0x00 is inactive.
 */
package com.quariria.key.park.internal.rpa.constants;

public class CheckingRequest {
    public static final int REQUEST = 0x01;
    public static final int NOT_ACTIVE = 0x00;
}
