/*
 * Logs the elapsed time between named stages, using one static list of timestamps shared by all
 * callers. start clears the list and records the first time. lap logs the time since the last
 * entry, and end logs that plus the total since the first entry.
 */
package com.quariria.key.business.helper;

import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.tools.DKString;

import java.util.ArrayList;

public final class TimeLogger {
    private static ArrayList<Long> timestamps = new ArrayList();

    public static void start(String stage) {
        LogUtils.d("TimeLog", stage);
        timestamps.clear();
        timestamps.add(System.currentTimeMillis());
    }

    public static void lap(String stage) {
        long now = System.currentTimeMillis();
        // Without an earlier start, prev is 0, so the logged duration equals the current epoch
        // milliseconds.
        long prev = timestamps.size() == 0 ? 0L : timestamps.get(timestamps.size() - 1);
        LogUtils.d("TimeLog", DKString.format(stage + ", 上一阶段耗时时长:%d毫秒", new Object[]{now - prev}));
        timestamps.add(now);
    }

    public static void end(String stage) {
        long now = System.currentTimeMillis();
        long prev = timestamps.size() == 0 ? 0L : timestamps.get(timestamps.size() - 1);
        LogUtils.d("TimeLog", DKString.format(stage + ", 上一阶段耗时时长:%d毫秒", new Object[]{now - prev}));
        long first = timestamps.size() == 0 ? 0L : timestamps.get(0);
        LogUtils.d("TimeLog", DKString.format(stage + ", 总时长:%d毫秒", new Object[]{now - first}));
        timestamps.add(now);
    }
}
