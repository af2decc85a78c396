/*
 * Numeric environment keys 0, 1 and 2, matching the index cases in DebugBackdoor's
 * default-authority switch.
 */
package com.belnoria.belnoria.base.backdoor.authority;

public class AuthorityKeyCons {
    /**
     * 测试环境
     */
    public static final int AUTHORITY_KEY_DEV = 0;

    /**
     * 预网测试
     */
    public static final int AUTHORITY_KEY_PRE = 1;

    /**
     * 生产环境
     */
    public static final int AUTHORITY_KEY_PRODUCT = 2;
}
