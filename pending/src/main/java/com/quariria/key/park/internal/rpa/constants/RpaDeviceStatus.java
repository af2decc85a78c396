/*
 * Remote device states ordered INACTIVE 0, READY 1, ACTIVE 2.
 */
package com.quariria.key.park.internal.rpa.constants;

public class RpaDeviceStatus {

    public static int RD_ACTIVE = 2;
    public static int RD_READY = 1;
    public static int RD_INACTIVE = 0;
}
