/*
 * Static helpers for display strings: URL query appending, whole-number parsing and formatting,
 * masking of phone, name and ID numbers, and decimal formatting of distances, ratios and large
 * counts. The value -1 is the shared "no value" marker: toInt returns it when parsing fails, and
 * both toIntString overloads turn it into "--". Every method except getTelnum is static and keeps
 * no state; kmFormat reuses one shared DecimalFormat instance.
 */
package cn.com.welsavo.aifengxing.utils;

import androidx.annotation.Nullable;
import android.text.TextUtils;

import cn.com.welsavo.aifengxing.extensions.TextExtKt;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @desc 工具类
 */

public class StringUtils {

    /**
     * Joins with "&" if the URL already holds any "?", otherwise with "?"; key and value are
     * inserted verbatim. Example: ("a.com/x", "p", 1) gives "a.com/x?p=1", then adding ("q", 2)
     * gives "a.com/x?p=1&q=2".
     */
    public static String addUrlParam(String url, String key, Object value) {
        if (url.contains("?")) {
            url = url + "&" + key + "=" + value;
        } else {
            url = url + "?" + key + "=" + value;
        }
        return url;
    }

    /**
     * Any string starting with "http" passes, which covers https as well; null or anything else
     * becomes the literal "error", so callers always get a non-null string.
     */
    public static String getImageUrl(String url) {
        if (url != null && url.startsWith("http")) {
            return url;
        }
        return "error";
    }

    /**
     * 格式化 int
     */
    public static String toIntString(int value) {
        if (value == -1) {
            return "--";
        }
        return String.valueOf(value);
    }

    /**
     * 格式化 int
     */
    public static String toIntString(String str) {
        // Goes through toInt, so "3.6" shows as "4", while empty or unparsable text shows as "--".
        // A real input of "-1" also shows as "--".
        int num = toInt(str);
        if (num == -1) {
            return "--";
        }
        return String.valueOf(num);
    }

    /**
     * 字符串转换为整形
     */
    public static int toInt(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                // Math.rint rounds halves to the even neighbour, so "2.5" gives 2 and "3.5" gives
                // 4. The int cast clamps values beyond the int range.
                return (int) Math.rint(Double.parseDouble(str));
            } catch (Exception e) {
            }
        }
        return -1;
    }

    /**
     * 获取星星 电话号码 显示效果
     *
     * @param phone 原来的手机号码
     * @return 返回的号码
     */
    public static String getShowPhone(@Nullable String phone) {
        // On a match, the first three and last four digits of an 11-digit run are kept, so
        // "13812345678" becomes "138****5678". Anything else, null included, is returned
        // unchanged.
        if (TextExtKt.isPhone(phone)) {
            return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        } else {
            return phone;
        }
    }

    /**
     * 获取星星姓名显示效果
     *
     * @param name 姓名
     * @return 隐藏姓名
     */
    public static String getShowName(@Nullable String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // A one-character name is left as is; longer names lose only their first character, so
        // "ABC" becomes "*BC".
        if (name.length() == 1) {
            return name;
        } else {
            return "*" + name.substring(1);
        }
    }

    /**
     * 获取星星身份证显示效果
     *
     * @param idNumber 身份证
     * @return 隐藏后的身份证
     */
    public static String getShowIdNumber(@Nullable String idNumber) {
        if (isIdNumber(idNumber)) {
            // The pattern needs 18 characters: it keeps the first 6 and the last 4 and masks the 8
            // between them. A 15-digit number passes isIdNumber but does not match here, so it is
            // returned unmasked.
            return idNumber.replaceAll("(\\d{6})\\d{8}(\\d{3}[0-9xX])", "$1********$2");
        }
        return idNumber;
    }

    /**
     * 验证身份证号码格式
     *
     * @param idNumber 身份证号
     * @return true 号码合法，false号码不合法
     */
    public static boolean isIdNumber(@Nullable String idNumber) {
        // matches() must cover the whole string: either 17 digits followed by a digit, x or X, or
        // exactly 15 digits. Only the shape is checked.
        return !TextUtils.isEmpty(idNumber) && idNumber.matches("([0-9]{17}([0-9]|x|X))|[0-9]{15}");
    }

    /**
     * "#.#" gives at most one decimal and drops a trailing zero: 12.34 gives "12.3" and 5.0 gives
     * "5".
     */
    private static final DecimalFormat kmFormat = new DecimalFormat("#.#");

    public static String kmFormat(double distance) {
        // A negative distance means unknown and is shown as "- -".
        if (distance < 0) return "- -";
        return kmFormat.format(distance);
    }

    public static List<String> getList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            list.add("Second" + i);
        }
        return list;
    }

    /**
     * 处理总览数据
     */
    public static String doOverView(int number) {
        String pv;
        // Counts below 10000, negatives included, are printed as plain integers. Larger counts are
        // divided by 10000, printed with two decimals and suffixed with "w", so 15000 gives
        // "1.50w".
        if (number < 10000) {
            pv = number + "";
        } else {
            Double dou = Double.valueOf(number / 10000.0);
            DecimalFormat df2 = new DecimalFormat("0.00");
            String result = df2.format(dou);
            pv = result + "w";
        }
        return pv;
    }

    /**
     * 格式化两数之比，保留一位小数
     */
    public static String dateProcessing(int number, int divisor) {
        DecimalFormat df2 = new DecimalFormat("0.0");
        // The divisor is cast to float so the division keeps its fraction: 7 and 2 give "3.5". A
        // divisor of 0 gives float infinity or NaN, which DecimalFormat prints with its own
        // symbols.
        return df2.format(number / (float) divisor);
    }

    /**
     * 筛选短信中的电话号码
     */
    public String getTelnum(String message) {
        // Each regex match is appended followed by a comma. An empty message, or one with no
        // match, returns "".
        String telnum = "";
        int length = message.length();
        if (length <= 0) {
            return telnum;
        }

        Pattern pattern = Pattern.compile("(1|861)(3|5|8)\\d{9}$*");
        Matcher matcher = pattern.matcher(message);
        StringBuffer buffer = new StringBuffer();
        while (matcher.find()) {
            buffer.append(matcher.group());
            buffer.append(",");
        }
        length = buffer.length();
        if (length > 0) {
            // Drops the comma left after the last match.
            buffer.deleteCharAt(length - 1);
        }
        telnum = buffer.toString();
        return telnum;
    }

    /**
     * 去掉多余的.与0
     */
    public static String noZero(String num) {
        //如果有小数点
        if (num.indexOf(".") > 0) {
            // Runs only when a dot appears after the first character. Trailing zeros are stripped,
            // then a bare trailing dot: "12.500" gives "12.5" and "3.00" gives "3". Text like
            // "100" or ".5" is left alone.
            num = num.replaceAll("0+?$", "");//去掉多余的0
            num = num.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return num;
    }
}
