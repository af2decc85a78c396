/*
 * Holds two login event name strings as public static fields.
 */
package com.belnoria.belnoria.account.constant;

public class QDEventMineConst {

    public static String APP_FXAP_NORMAL_LOGIN = "app_fxap_normal_login";
    public static String APP_FXAP_SMS_LOGIN = "app_fxap_sms_login";
}
