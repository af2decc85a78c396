/*
 * Maps a numeric error code to its description by delegating to
 * DashcamErrorCodesEnum.getDescriptionByType.
 */
package com.hikvision.dashcamsdkpre.util;

import com.hikvision.dashcamsdkpre.enums.DashcamErrorCodesEnum;

public class ErrorCodesUtil {

    public static String getAmbaErrorMsg(int errorCode) {
        return DashcamErrorCodesEnum.getDescriptionByType(errorCode);
    }


}
