package com.tencent.cloud.iov.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 正则校验工具
 */
public class PatternMatchingUtils {

    /** 手机号：1 开头 11 位，第二位 3-9 */
    private static final String REGEX_TELEPHONE = "^1[3-9]\\d{9}$";
    /** 弱校验手机号：1 开头 11 位数字 */
    private static final String REGEX_WEAK_TELEPHONE = "^1\\d{10}$";
    private static final String REGEX_EMAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$";
    /** 18 位身份证号，末位可为 X */
    private static final String REGEX_ID_NUMBER = "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$";
    /** 8-20 位，同时包含字母和数字 */
    private static final String REGEX_PASSWORD_STRONG = "^(?=.*[A-Za-z])(?=.*\\d).{8,20}$";
    private static final String REGEX_URL = "^(https?|ftp)://\\S+$";

    public static boolean isTelephone(String str) {
        return matches(REGEX_TELEPHONE, str);
    }

    public static boolean isWeakTelephone(String str) {
        return matches(REGEX_WEAK_TELEPHONE, str);
    }

    public static boolean isEmail(String str) {
        return matches(REGEX_EMAIL, str);
    }

    public static boolean isIdentityNumber(String str) {
        return matches(REGEX_ID_NUMBER, str);
    }

    public static boolean isPasswordStrong(String str) {
        return matches(REGEX_PASSWORD_STRONG, str);
    }

    public static boolean isUrl(String str) {
        return matches(REGEX_URL, str);
    }

    private static boolean matches(String regex, String str) {
        return !TextUtils.isEmpty(str) && Pattern.matches(regex, str);
    }
}
