/*
 * Callback interface for login-state changes; every method defaults to doing nothing, so
 * implementers override only the events they need.
 */
package com.belnoria.belnoria.base.login.listener;

public interface LoginStatusListener {
    /**
     * 登录状态过期
     */
    default void onLoginStatusInvalid() {

    }

    /**
     * 用户手动登录成功
     */
    default void onManualLoginSuccess() {

    }

    /**
     * 账号变化
     */
    default void onAccountChanged() {

    }

    /**
     * 退出登录
     */
    default void onLoggedOut() {

    }
}
