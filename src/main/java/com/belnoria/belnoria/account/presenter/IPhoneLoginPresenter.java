/*
 * Contract for SMS-code phone login: input and privacy checks, sending a code, code login and open
 * login, both of which also take a vehicle time in seconds and a time value, then an account-info
 * fetch.
 */
package com.belnoria.belnoria.account.presenter;

import com.belnoria.belnoria.account.entity.OpenRequest;

public interface IPhoneLoginPresenter {

    boolean verifyPhone(String phone);

    boolean verifyCode(String code);

    boolean verifyPrivacy();

    void sendVerifyCode(String phone);

    void onLogin(String phone, String code, long vehicleTimeSec, long time);

    void openLogin(OpenRequest openRequest, long vehicleTimeSec, long time);

    void getAccountUserInfo();
}
