/*
 * Contract for password login: phone and privacy checks, fetching a public key, password login
 * with that key, open-platform login and an account-info fetch.
 */
package com.belnoria.belnoria.account.presenter;

import com.belnoria.belnoria.account.entity.OpenRequest;

public interface IPasswordLoginPresenter {

    boolean verifyPhone(String phone);

    boolean verifyPrivacy();

    void getPublicKey();

    void onLogin(String phone, String pwd, String publicKey);

    void openLogin(OpenRequest openRequest);

    void getAccountUserInfo();
}
