/*
 * Contract for setting a password: fetch a public key, then submit the password with it.
 */
package com.belnoria.belnoria.account.presenter;

public interface IPasswordSetPresenter {
    void getPublicKey();

    /**
     * 设置密码
     */
    void setPwd(String pwd, String publicKey);
}
