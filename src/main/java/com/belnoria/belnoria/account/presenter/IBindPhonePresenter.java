/*
 * Contract for the bind-phone screen: the checks return booleans, while the send, login, bind and
 * account-info calls report their results to the view.
 */
package com.belnoria.belnoria.account.presenter;

import com.belnoria.belnoria.account.entity.OpenRequest;

public interface IBindPhonePresenter {

    boolean verifyPhone(String phone);

    boolean verifyCode(String code);

    boolean verifyPrivacy();

    void sendVerifyCode(String phone);

    void onLogin(String phone, String code);

    void openBind(OpenRequest openRequest);

    void getAccountInfo();


}
