/*
 * Holds key strings for SMS countdown state, the user's phone info and cached personal info, plus
 * an activity result code.
 */
package com.belnoria.belnoria.base.constant;

public interface AuthCommonConst {

    String PHONE_SMS_COUNT_DOWN_EXPIRED_KEY = "phone_sms_count_down_expired_key";
    String PHONE_SMS_COUNT_DOWN_KEY = "phone_sms_count_down_key";

    //完成注册
    int FINISH_PREVIOUS_ACTIVITY_RESULT_CODE = 1001;

    interface Key {
        String KEY_USER_PHONE_INFO = "user_phone_info";
        String NATION_PHONE_SPLITTER = "_";
    }

    String PERSONAL_INFO_CACHE = "personal_info_cache";
}
