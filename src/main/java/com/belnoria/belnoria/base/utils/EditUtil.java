package com.belnoria.belnoria.base.utils;

import android.text.InputFilter;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 输入框与计数显示工具
 */
public class EditUtil {

    /**
     * 只允许输入中文，其他字符被过滤
     */
    public static void onlyInputChinese(EditText editText) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder builder = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                    builder.append(c);
                }
            }
            return builder.length() == end - start ? null : builder.toString();
        };
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }

    /**
     * 浏览、点赞等计数显示：小于 1 万原样显示，如 12345 → "1.2万"，150000000 → "1.5亿"，负数为 "0"
     */
    public static String getFormatViewCount(int count) {
        if (count < 0) {
            return "0";
        }
        if (count < 10000) {
            return String.valueOf(count);
        }
        if (count < 100000000) {
            return new DecimalFormat("0.0").format(new BigDecimal(count / 10000d)) + "万";
        }
        return new DecimalFormat("0.0").format(new BigDecimal(count / 100000000d)) + "亿";
    }
}
