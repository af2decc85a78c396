/*
 * Rounds doubles half-up to a given number of decimals and pulls a number out of arbitrary text,
 * returning 0 when nothing usable remains.
 */
package com.belnoria.belnoria.car.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字处理工具类
 */
public class NumberUtil {

    /**
     * 保留一位的浮点型
     *
     * @param db 原始数字
     * @return 返回保留一位浮点
     */
    public static double doubleFormat(double db) {
        // BigDecimal(double) takes the exact binary value, so 2.25 becomes 2.3 but 0.15, stored
        // just below, becomes 0.1; NaN or infinity throws NumberFormatException.
        BigDecimal bd = new BigDecimal(db);
        bd = bd.setScale(1, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    /**
     * @param db          原始数字
     * @param unitDecimal 小数位
     * @return 指定小数位浮点
     */
    public static double doubleFormat(double db, int unitDecimal) {
        BigDecimal bd = new BigDecimal(db);
        bd = bd.setScale(unitDecimal, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }
    public static double getStringNumberDouble(String result) {
        StringBuilder sb = new StringBuilder();
        if (result != null && !"".equals(result)) {
            result = result.trim();
            if (result.startsWith(".")) {
                result = "0" + result;
            }
            if (result.startsWith("-")) {
                sb.append('-');
            }
            // Keeps only digits and dots, dropping all other characters, including later minus
            // signs: " -12a.5.3" gives -12.53, "5-3" gives 53, and null, "abc" or "-" give 0.
            for (int i = 0; i < result.length(); i++) {
                if (result.charAt(i) >= '0' && result.charAt(i) <= '9') {
                    sb.append(result.charAt(i));
                } else if (result.charAt(i) == '.') {
                    if (sb.indexOf(".") <= 0) {//保证只有一个小数点
                        sb.append(result.charAt(i));
                    }
                }
            }
        }
        if (sb.length() > 0) {
            try {
                return Double.parseDouble(sb.toString());
            } catch (NumberFormatException e) {
                // 只剩符号或小数点等无法解析的内容
                return 0;
            }
        }
        return 0;
    }

    public static int getStringNumberInt(String result) {
        double r = getStringNumberDouble(result);
        // The cast truncates toward zero, so "-3.9" gives -3.
        return (int) r;
    }
}
