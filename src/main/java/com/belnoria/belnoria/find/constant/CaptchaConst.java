package com.belnoria.belnoria.find.constant;

/**
 * Constants for the captcha service, shared through an interface rather than a class.
 */
public interface CaptchaConst {
    /**
     * 验证码服务的 App ID
     */
    String APP_ID = "YOUR_CAPTCHA_APP_ID";
}
