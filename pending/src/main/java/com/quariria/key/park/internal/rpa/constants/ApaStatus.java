/*
 * APA status codes from OFF 0 to TERMINATED 6; TerminateInterrupt uses FAILURE to report 10006
 * when no quit reason is set.
 */
package com.quariria.key.park.internal.rpa.constants;

public class ApaStatus {

    public static final int OFF = 0;
    public static final int STANDBY = 1;
    public static final int SEARCHING = 2;
    public static final int GUIDANCE_ACTIVE = 3;
    public static final int COMPLETE = 4;
    public static final int FAILURE = 5;
    public static final int TERMINATED = 6;
}
