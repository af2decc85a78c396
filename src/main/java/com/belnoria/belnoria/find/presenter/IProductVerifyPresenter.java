/*
 * Declares a single call that checks a security code string.
 */
package com.belnoria.belnoria.find.presenter;

public interface IProductVerifyPresenter {

    void checkSecurityCode(String code);



}
