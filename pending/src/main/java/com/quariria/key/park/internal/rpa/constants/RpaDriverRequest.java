/*
 * Holds a single driver-request code, POC_DIRECTION_SELECT, with value 14.
 */
package com.quariria.key.park.internal.rpa.constants;

public class RpaDriverRequest {

    public static int POC_DIRECTION_SELECT = 14;
}
