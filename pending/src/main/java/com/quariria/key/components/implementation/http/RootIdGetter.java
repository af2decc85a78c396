/*
 * Builds a root id from current millis, user id, whole hours since epoch and a random 0–99, e.g.
 * "default7200000-u1-2-37".
 */
package com.quariria.key.components.implementation.http;

import java.util.Random;

public class RootIdGetter {
    private static final long HOUR = 3600 * 1000;
    public static String ROOT_ID = "X-Quariria-RootId";


    public static String getRootId(String userId) {
        long time = System.currentTimeMillis();
        return "default" + time + "-" + userId + "-" + time / HOUR + "-" + new Random().nextInt(100);
    }
}
