/*
 * Joins non-empty strings into one '#'-separated string: either the keys of a map or the items of
 * a list. Null input, empty input or any exception gives an empty string.
 */
package com.belnoria.belnoria.base.constant;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class QDEventSpliceHelp {

    public static String getMapString(Map<String, Object> map) {
        if (map == null || map.isEmpty()) return "";
        try {
            // Only keys are joined and values are ignored, so {a=1, ""=2, b=3} gives "a#b", in the
            // map's own iteration order.
            return map.keySet().stream().filter(value -> !TextUtils.isEmpty(value)).collect(Collectors.joining("#"));
        } catch (Exception e) {
            return "";
        }
    }

    public static String getListString(List<String> list) {
        if (list == null || list.isEmpty()) return "";
        try {
            return list.stream().filter(value -> !TextUtils.isEmpty(value)).collect(Collectors.joining("#"));
        } catch (Exception e) {
            return "";
        }
    }
}
