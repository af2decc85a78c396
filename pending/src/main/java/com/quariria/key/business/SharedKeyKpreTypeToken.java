/*
 * Fixes the generic argument so Gson's TypeToken reports SharedKeyKpreResponseBean as the type for
 * parsing shared-key responses.
 */
package com.quariria.key.business;

import com.google.gson.reflect.TypeToken;
import com.quariria.key.components.implementation.http.bean.SharedKeyKpreResponseBean;

final class SharedKeyKpreTypeToken extends TypeToken<SharedKeyKpreResponseBean> {
    SharedKeyKpreTypeToken(SharedKeyDownloadListener sharedKeyDownloadListener) {
        this.outer = sharedKeyDownloadListener;
    }
    private SharedKeyDownloadListener outer;
}
