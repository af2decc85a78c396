/*
 * A Gson TypeToken subclass whose getType() yields List<CertStatusBean>, the reply shape
 * CertStateListener parses.
 */
package com.quariria.key.business.key;

import com.google.gson.reflect.TypeToken;
import com.quariria.key.components.implementation.http.bean.CertStatusBean;

import java.util.List;

final class CertStatusListToken extends TypeToken<List<CertStatusBean>> {

    private CertStateListener callback;

    CertStatusListToken(CertStateListener callback) {
        this.callback = callback;
    }
}
