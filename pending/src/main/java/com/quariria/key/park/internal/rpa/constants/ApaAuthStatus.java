/*
 * Authentication status codes; PASS matches RpaConstants.APA_AUTH_PASSED at 2.
 */
package com.quariria.key.park.internal.rpa.constants;

public class ApaAuthStatus {

    public static int DEFAULT = 0;
    public static int FAIL = 1;
    public static int PASS = 2;
}
