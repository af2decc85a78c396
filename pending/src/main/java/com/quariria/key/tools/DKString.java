/*
 * Parses strings into numbers with 0 as the fallback, pads longs to fixed-width hex, compares
 * dotted version strings, checks MAC address form and formats text with the default locale.
 */
package com.quariria.key.tools;

import android.text.TextUtils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 名称       DKString
 * 描述       字符串转换类
 */
public class DKString {

    /**
     * Empty or null input returns 0, and unparsable text is logged and also gives 0, so 0 cannot
     * tell a real zero from bad input; the other toX parsers follow the same rule.
     */
    public static int toInt(String intString) {
        if (TextUtils.isEmpty(intString)) {
            return 0;
        }
        int result = 0;
        try {
            result = Integer.valueOf(intString).intValue();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static long toLong(String string) {
        if (TextUtils.isEmpty(string)) {
            return 0;
        }
        long result = 0;
        try {
            result = Long.valueOf(string);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Unlike toLong(String), only null or empty is rejected up front; e.g. ("ff", 16) gives 255,
     * while a "0x" prefix fails parsing and gives 0.
     */
    public static long toLong(String hexString, int radix) {
        if (hexString == null || hexString.length() == 0) {
            return 0;
        }
        long result = 0L;
        try {
            result = Long.parseLong(hexString, radix);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static double toDouble(String string) {
        if (TextUtils.isEmpty(string)) {
            return 0;
        }

        double result = 0;
        try {
            result = Double.valueOf(string);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static float toFloat(String string) {
        if (TextUtils.isEmpty(string)) {
            return 0;
        }

        float result = 0;
        try {
            result = Float.valueOf(string);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Starts from hexLen zeros and overwrites the right end with the lowercase hex of l; longer
     * hex is cut to its first hexLen characters. E.g. (255, 4) gives "00ff" and (0x12345, 4) gives
     * "1234".
     */
    public static String longToHexString(long l, int hexLen) {
        if (hexLen <= 0) {
            return "";
        }

        StringBuilder hexString = new StringBuilder();
        for (int i=0; i<hexLen; i++) {
            hexString.append("0");
        }
        String hexString16 = Long.toHexString(l);
        if (hexString16.length() > hexLen) {
            return hexString16.substring(0, hexLen);
        } else {
            int prefix = hexLen - hexString16.length();
            hexString.replace(prefix, hexLen, hexString16);
        }
        return hexString.toString();
    }

    /**
     * A null or empty first string never counts as equal, even to another empty string.
     */
    public static boolean equal(String string1, String string2) {
        if (TextUtils.isEmpty(string1)) {
            return false;
        }

        return string1.equals(string2);
    }



    public static boolean isBigThan(String version1, String version2) {
        boolean tag = false;

        if (TextUtils.isEmpty(version1) || TextUtils.isEmpty(version2)) {
            return tag;
        }

        String[] version1Values = version1.split("[.]");
        String[] version2Values = version2.split("[.]");

        int lenV1 = version1Values.length;
        int lenV2 = version2Values.length;
        int minLen = Math.min(lenV1, lenV2);

        if (minLen <= 0) {
            return tag;
        }

        if (minLen > 3) {
            minLen = 3;
        }

        boolean allEq = true;
        for (int i = 0; i < minLen; i++) {
            String v1 = version1Values[i];
            String v2 = version2Values[i];

            if (TextUtils.isEmpty(v1)) {
                v1 = "0";
            }

            if (TextUtils.isEmpty(v2)) {
                v2 = "0";
            }

            int v1Int = DKString.toInt(v1);
            int v2Int = DKString.toInt(v2);
            if (v1Int != v2Int) {
                allEq = false;
                tag = v1Int > v2Int;
                break;
            }
        }

        if (allEq) {
            tag = lenV1 > lenV2;
        }
        return tag;
    }

    public static boolean isMacAddress(String inputString) {
        if (TextUtils.isEmpty(inputString)) {
            return false;
        }
        // find() accepts a match anywhere in the input, so e.g. "id=AA:BB:CC:DD:EE:FF" also
        // returns true.
        String mac = "([A-Fa-f0-9]{2}:){5}[A-Fa-f0-9]{2}";
        Pattern pattern = Pattern.compile(mac);

        Matcher matcher = pattern.matcher(inputString);

        return  matcher.find();
    }

    public static String format(String format, Object ... args) {
        return String.format(Locale.getDefault(), format, args);
    }

    public static String captchaString(String value) {
        String result = value;
        return result;
    }

}
