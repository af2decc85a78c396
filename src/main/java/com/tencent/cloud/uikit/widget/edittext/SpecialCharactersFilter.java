/*
 * Tests whether a string holds only ASCII letters, digits and CJK unified ideographs; null or
 * empty input returns false.
 */
package com.tencent.cloud.uikit.widget.edittext;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class SpecialCharactersFilter {

    private static final String MATCHES = "^[A-Za-z0-9\\u4e00-\\u9fa5]+$";
    private static final Pattern sPattern = Pattern.compile(MATCHES);

    public static boolean isMatch(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        return sPattern.matcher(value).matches();
    }
}
