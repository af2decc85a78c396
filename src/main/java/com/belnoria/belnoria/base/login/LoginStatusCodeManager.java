/*
 * Holds the fixed set of business error codes that mean the login is no longer valid;
 * LoginManager's HTTP listener asks isInvalidCode to decide whether to start the expired-session
 * flow.
 */
package com.belnoria.belnoria.base.login;

import java.util.ArrayList;
import java.util.List;

public final class LoginStatusCodeManager {

    /**
     * Built eagerly when the class loads, so the code list is complete before any caller can reach
     * getInstance.
     */
    private static final LoginStatusCodeManager sInstance = new LoginStatusCodeManager();

    private List<Integer> mInvalidCodeList;

    private LoginStatusCodeManager() {
        initInvalidCodeList();
    }

    private void initInvalidCodeList() {
        mInvalidCodeList = new ArrayList<Integer>();

        addInvalidCode(11008);

        addInvalidCode(12018);

    }

    private void addInvalidCode(int invalidCode) {
        mInvalidCodeList.add(invalidCode);
    }

    /**
     * 传入的错误码是否为登录无效错误码
     */
    public boolean isInvalidCode(int errorCode) {
        // Codes outside the list, such as 0, return false and are ignored by the login flow; each
        // check is a linear scan.
        return mInvalidCodeList.contains(errorCode);
    }

    /**
     * 获取实例
     */
    public static LoginStatusCodeManager getInstance() {
        return sInstance;
    }
}
