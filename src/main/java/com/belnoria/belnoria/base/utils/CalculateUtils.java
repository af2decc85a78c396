package com.belnoria.belnoria.base.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 金额计算与千分位格式化
 */
public class CalculateUtils {

    /**
     * 字符串转 BigDecimal，空串或非数字为 0
     */
    public static BigDecimal strToBig(String value) {
        if (TextUtils.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static BigDecimal add(BigDecimal v1, BigDecimal v2) {
        return nonNull(v1).add(nonNull(v2));
    }

    /**
     * 多个金额相加，null 按 0 计
     */
    public static BigDecimal addMore(BigDecimal... values) {
        BigDecimal result = BigDecimal.ZERO;
        for (BigDecimal value : values) {
            result = result.add(nonNull(value));
        }
        return result;
    }

    public static BigDecimal subtract(BigDecimal v1, BigDecimal v2) {
        return nonNull(v1).subtract(nonNull(v2));
    }

    /**
     * 千分位，去掉末尾的 0 小数，如 123456.50 → "123,456.5"，100000 → "100,000"
     */
    public static String BigToQFStr(BigDecimal value) {
        return new DecimalFormat("#,##0.##").format(nonNull(value));
    }

    /**
     * 字符串金额转千分位，规则同 BigToQFStr
     */
    public static String strToQFStr(String value) {
        return BigToQFStr(strToBig(value));
    }

    /**
     * 字符串金额转千分位，固定两位小数，如 5000 → "5,000.00"
     */
    public static String strToQFStrDo(String value) {
        return new DecimalFormat("#,##0.00").format(strToBig(value));
    }

    private static BigDecimal nonNull(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }
}
