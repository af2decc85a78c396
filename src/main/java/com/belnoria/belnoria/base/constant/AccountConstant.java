/*
 * Holds account-related keys and integer codes: the key under which the current user id is stored,
 * the two member types and the three identity types.
 */
package com.belnoria.belnoria.base.constant;

public class AccountConstant {
    /**
     * 当前用户id key
     */
    public static final String CURRENT_USER_ID_KEY = "current_user_id_key";

    /**
     * 会员类型(是否已认证车主)
     */
    public static final int USER_TYPE_CERTIFICATION = 1;
    public static final int USER_TYPE_CAR_OWNER = 2;


    /**
     * 会员身份
     */
    public static final int IDENTITY_TYPE_OFFICIAL = 1;
    public static final int IDENTITY_TYPE_FACTORY = 2;
    public static final int IDENTITY_TYPE_DEALER = 3;

}
