/*
 * Declares one call that loads user data for a user id.
 */
package com.belnoria.belnoria.find.presenter;

public interface IUserPagePresenter {

    void getUserData(String userId);


}
