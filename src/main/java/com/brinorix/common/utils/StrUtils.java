package com.brinorix.common.utils;

import java.util.HashMap;
import java.util.Map;

public class StrUtils {
    ///////////////////////////////////////////////////////////////////////////
    ////////////////////////////  trim
    ///////////////////////////////////////////////////////////////////////////


    /**
     * 去除指定类型字符
     *
     * @param str   原始字符
     * @param chars 需要消除的字符类型，例如" \n\r"
     * @return 结果字符
     */
    public static String trim(String str, String chars) {
        return trimWithCondition(str, chars, true, true);
    }

    /**
     * 去除左侧指定类型字符
     *
     * @param str   原始字符
     * @param chars 需要消除的字符类型，例如" \n\r"
     * @return 结果字符
     */
    public static String ltrim(String str, String chars) {
        return trimWithCondition(str, chars, true, false);
    }

    /**
     * 去除右侧指定类型字符
     *
     * @param str   原始字符
     * @param chars 需要消除的字符类型，例如" \n\r"
     * @return 结果字符
     */
    public static String rtrim(String str, String chars) {
        return trimWithCondition(str, chars, false, true);
    }

    /**
     * 去除original字符连的指定类型字符
     *
     * @param original 原始字符
     * @param chars    需要消除的字符类型，例如" \n\r"
     * @param isLeft   是否消除左侧的指定类型字符
     * @param isRight  是否消除右侧的指定类型字符
     * @return 净化后的字符
     */
    private static String trimWithCondition(String original, String chars, boolean isLeft, boolean isRight) {
        // 如果left和right都为false，则返回原始original
        if (!isLeft && !isRight)
            return original;

        // 左侧原来索引
        int leftIndex = 0; // 默认从左侧开始遍历
        // 右侧原来索引
        int rightIndex = original.length() - 1; // 默认从右侧开始遍历

        // 构建一个Map，便于快速通过键查找值
        Map map = new HashMap<Character, Integer>();
        // chars is used as a set, so order and repeats do not matter, and an empty chars removes
        // nothing. When either side is trimmed, a null str or chars throws NullPointerException.
        char[] key = chars.toCharArray();
        for (char ch : key) {
            // 将需要删除的字符全部放入map集合
            map.put(ch, 1);
        }

        // 如果左侧需要进行剔除
        if (isLeft) {
            // 通过map进行字符比较
            while (leftIndex <= rightIndex && map.containsKey(original.charAt(leftIndex))) {
                leftIndex++;
            }
        }
        // 如果右侧需要进行剔除
        if (isRight) {
            // 通过map进行字符比较
            while (leftIndex <= rightIndex && map.containsKey(original.charAt(rightIndex))) {
                rightIndex--;
            }
        }

        // 如果左侧索引已经大于右侧的索引说明该字符串为空
        if (leftIndex > rightIndex) {
            // Reached when str is empty, since rightIndex then starts at -1, or when every
            // character is in chars. For example, trim(" \n ", " \n") returns "".
            return "";
        }

        // For example, trim("\n ab \r", " \n\r") gives "ab", and rtrim on the same input gives "\n
        // ab".
        return original.substring(leftIndex, rightIndex + 1);
    }

    public static boolean isEmpty(String str) {
        return str == null || "".equals(str);
    }

    public static boolean isBlank(String str) {
        // String.trim drops every char up to U+0020, so tabs and newlines count as blank but wider
        // Unicode spaces do not.
        return str == null || "".equals(str) || "".equals(str.trim());
    }
}
