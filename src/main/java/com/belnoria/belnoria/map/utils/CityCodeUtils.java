/*
 * Turns an area code into its city code by zeroing the last two characters.
 */
package com.belnoria.belnoria.map.utils;

import android.text.TextUtils;

public class CityCodeUtils {


    /**
     * 获取城市地区code
     *
     * @param areaCode 区域code
     * @return cityCode
     */
    public static String areCodeConvertCityCode(String areaCode) {
        if (!TextUtils.isEmpty(areaCode) && areaCode.length() > 2) {
            // For example "110105" becomes "1101" + "00" = "110100"; null, empty or codes of two
            // characters or fewer come back unchanged.
            return areaCode.substring(0, areaCode.length() - 2) + "00";
        }
        return areaCode;
    }
}
