/*
 * Int codes for the APA active function, split into automatic park-in and remote park-in or
 * park-out values; 3 and 4 are not defined here.
 */
package com.quariria.key.park.internal.rpa.constants;

public class ApaActFuncInd {

    public static final int AUTOMATIC_CROSS_PARK_IN = 0x01;
    public static final int AUTOMATIC_PARALLEL_PARK_IN = 0x02;
    public static final int REMOTE_CROSS_PARK_IN = 0x05;
    public static final int REMOTE_PARALLEL_PARK_IN = 0x06;
    public static final int REMOTE_CROSS_PARK_OUT = 0x07;
    public static final int REMOTE_PARALLEL_PARK_OUT = 0x08;
    public static final int REMOTE_FRONT_OUT = 0x09;
    public static final int REMOTE_BACK_OUT = 0x0A;
}
