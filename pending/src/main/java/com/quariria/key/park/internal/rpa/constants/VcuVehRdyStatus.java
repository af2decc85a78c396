/*
 * Vehicle-ready codes; DEFAULT is -1, distinct from NO_READY 0 and READY 1.
 */
package com.quariria.key.park.internal.rpa.constants;

public class VcuVehRdyStatus {

    public static int NO_READY = 0;
    public static int READY = 1;
    public static int DEFAULT = -1;
}
