/*
 * Holds one mutable public static string, "MPV" by default, that any code can read or reassign.
 */
package com.belnoria.belnoria.car.util;

public class QdCarUtil {
    public static String BUY_CAR_NAVI_NAME = "MPV";
}
