/*
 * Entry points that load SDK support data and report an int status: 1010 when InitBusiness is not
 * initialized, 3000 for a missing context or for empty or unparseable JSON, and 0 otherwise. Both
 * lock the class object, so they never run at the same time.
 */
package com.quariria.key.config;

import android.text.TextUtils;

import com.quariria.key.business.InitBusiness;

public class SDKConfigBusiness {

    public static int loadSupportFile(String fileName) {

        synchronized (SDKConfigBusiness.class) {
            if (!InitBusiness.isInitialized()) {
                return 1010;
            } else {
                if (InitBusiness.getContext() == null) {
                    return 3000;
                } else {
                    return 0;
                }
            }
        }
    }

    public static synchronized int loadSupportJson(String data) {

        if (!InitBusiness.isInitialized()) {
            return 1010;
        }

        if (TextUtils.isEmpty(data)) {
            return 3000;
        }

        // On a parse failure, loadConfigJson has already set the cached config to null.
        if (!ConfigJsonManager.loadConfigJson(data)) {
            return 3000;
        }

        return 0;
    }
}
