/*
 * Shared account constants: the cache key under which open-bind parameters are stored, and the
 * three result codes that manifest-hash checks pass to IVerifyCallback.
 */
package com.belnoria.belnoria.account.constant;

import com.tencent.cloud.iov.common.constant.IntentConst;

public interface AuthIntentConst extends IntentConst {

    String OPEN_BIND_PARAMS = "openBindParams";

    int PHONE_LOGIN_REG = 15;
    int VERIFY_APP_MANIFEST_HASH_FAIL = 0; // fail
    int VERIFY_APP_MANIFEST_HASH_SUCCESS = 1; // success
    int VERIFY_APP_MANIFEST_HASH_NET_ERR = 2; // net error
}
