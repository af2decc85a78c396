/*
 * Names the cookies that carry the user signature, the user id and two session ids.
 */
package com.belnoria.belnoria.base.constant;

public class CookieConst {
    public static final String USER_SIG = "usersig";
    public static final String USER_ID = "userid";
    public static final String IOV_ACCOUNT_SESSION_ID = "IOV_ACCOUNT_SESSIONID";
    public static final String IOV_ACCESS_SESSION_ID = "IOV_ACCESS_SESSIONID";
}
