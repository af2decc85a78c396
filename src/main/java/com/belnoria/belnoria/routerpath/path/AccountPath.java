/*
 * Defines the route strings for the account screens: sign-in by password or SMS code, SMS
 * registration, captcha, phone binding and rebinding, password setup, safety settings and account
 * closing. Each value joins the inherited account prefix with a fixed suffix. For example,
 * "/account/" + "account_login_activity" gives "/account/account_login_activity".
 */
package com.belnoria.belnoria.routerpath.path;

/**
 * Extends BasePath only to reach its protected prefix constants. It holds no state and is used
 * through its static fields.
 */
public class AccountPath extends BasePath {

    /**
     * Holds "/account/" from BasePath. Every constant below is built from it, so editing it moves
     * all account routes at once, including ACCOUNT_CLOSE, whose name lacks the PATH_ part.
     */
    private static final String ACCOUNT_PREFIX = PATH_BASE_ACCOUNT;

    //登录密码
    public static final String ACCOUNT_PATH_LOGIN = ACCOUNT_PREFIX+"account_login_activity";

    //短信验证码登录
    public static final String ACCOUNT_PATH_PHONE_LOGIN = ACCOUNT_PREFIX+"account_phone_login";

    //短信验证码注册
    public static final String ACCOUNT_PATH_PHONE_REG = ACCOUNT_PREFIX+"account_phone_reg";

    //图形验证码界面
    public static final String ACCOUNT_PATH_CAPTCHA = ACCOUNT_PREFIX+"captcha";

    //绑定验证界面
    public static final String ACCOUNT_PATH_BIND_VERIFICATION = ACCOUNT_PREFIX+"bind_verification";

    //验证码界面
    public static final String ACCOUNT_PATH_BIND_SMS_VERIFY = ACCOUNT_PREFIX+"bind_sms_verify";

    //安全设置界面
    public static final String ACCOUNT_PATH_SAFETY_SETTING = ACCOUNT_PREFIX+"safety_setting";

    //设置新密码界面
    public static final String ACCOUNT_PATH_SETUP_PASSWORD = ACCOUNT_PREFIX+"setup_password";

    //手机号绑定界面
    public static final String ACCOUNT_PATH_PHONE_BIND = ACCOUNT_PREFIX+"phone_bind";

    //手机号绑定提示界面
    public static final String ACCOUNT_PATH_PHONE_BIND_TIP = ACCOUNT_PREFIX+"phone_bind_tip";

    //更换绑定手机号界面
    public static final String ACCOUNT_PATH_PHONE_BIND_CHANGE = ACCOUNT_PREFIX+"phone_bind_change";

    //账号注销界面
    public static final String ACCOUNT_CLOSE = ACCOUNT_PREFIX + "account_close";
    //设置密码界面
    public static final String ACCOUNT_PATH_PASSWORD_SET = ACCOUNT_PREFIX+"account_password_set";
}
