package com.belnoria.belnoria.base.login;

import com.belnoria.belnoria.base.login.listener.LoginStatusListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录服务类
 */
public final class GlobalLoginService {
    // Add a general purpose login status listener list
    // to monitor all login status changes.
    private static List<LoginStatusListener> sLoginStatusListeners = new ArrayList<>();

    private GlobalLoginService() {
    }

    /**
     * Duplicates are not filtered, and nothing here ever removes an entry.
     */
    public static void addLoginStatusListener(LoginStatusListener loginStatusListener) {
        sLoginStatusListeners.add(loginStatusListener);
    }

    /**
     * Returns the static list itself. LoginManager notifies these listeners only on account
     * change.
     */
    public static List<LoginStatusListener> getLoginStatusListeners() {
        return sLoginStatusListeners;
    }
}
