/*
 * Shared int codes for the remote parking flow, several of which repeat values held in the
 * dedicated constant classes such as ApaActFuncInd, BcmKeyStatus and VcuVehRdyStatus.
 */
package com.quariria.key.park.internal.rpa.constants;

public class RpaConstants {

    public static final int BCM_KEY_STATUS_ON = 2;

    /**
     * INVALID, NO_PRESSED and NO_DIRECTION all equal 0, and VALID, PRESSED and REMOTE_PARKING_MODE
     * all equal 1, so compare a signal only with the constant of its own meaning.
     */
    public static final int INVALID = 0;
    public static final int VALID = 1;
    public static final int PRESSED = 1;
    public static final int REMOTE_PARKING_MODE = 1;
    public static final int REQUEST_PRESS_PARKING_SWITCH = 9;

    public static final int VCU_VEH_RDY_STATUS_READY = 1;

    public static final int REMOTE_PARK_ENABLE_STATUS = 1;

    public static final int AUTOMATIC_CROSS_PARK_IN = 1;
    public static final int AUTOMATIC_PARALLEL_PARK_IN = 2;

    public static final int REMOTE_CROSS_PARK_IN = 5;
    public static final int REMOTE_PARALLEL_PARK_IN = 6;
    public static final int REMOTE_CROSS_PARK_OUT = 7;
    public static final int REMOTE_PARALLEL_PARK_OUT = 8;
    public static final int REMOTE_FRONT_OUT = 9;
    public static final int REMOTE_BACK_OUT = 10;

    public static final int APA_AUTH_PASSED = 2;
    public static final int NO_PRESSED = 0;
    public static final int NO_DIRECTION = 0;

    public static final int P_PARK_GEAR = 0x04;

}
