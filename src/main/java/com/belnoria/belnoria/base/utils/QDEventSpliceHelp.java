/*
 * Joins strings with '#' for event parameters and skips null or empty entries. It returns an empty
 * string for null or empty input, or on any exception.
 */
package com.belnoria.belnoria.base.utils;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class QDEventSpliceHelp {


    /**
     * Only the map's keys are joined, never its values, in the map's iteration order: keys a, ""
     * and b give "a#b".
     */
    public static String getMapString(Map<String, Object> params) {
        String joined = "";
        if (params != null && !params.isEmpty()) {
            try {
                joined = params.keySet().stream().filter(value -> !TextUtils.isEmpty(value))
                        .collect(Collectors.joining("#"));
            } catch (Exception e) {
                joined = "";
            }
        }
        return joined;
    }

    public static String getListString(List<String> params) {
        String joined = "";
        if (params != null && !params.isEmpty()) {
            try {
                joined = params.stream().filter(value -> !TextUtils.isEmpty(value))
                        .collect(Collectors.joining("#"));
            } catch (Exception e) {
                joined = "";
            }
        }
        return joined;
    }

}
