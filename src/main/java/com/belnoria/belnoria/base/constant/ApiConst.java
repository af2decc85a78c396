/*
 * Builds the backend host and base URLs from the authority returned by DebugBackdoor. If the
 * system property aifx.backend is set, every URL getter returns that property's value instead, and
 * getHost derives its result from that value.
 */
package com.belnoria.belnoria.base.constant;

import com.belnoria.belnoria.base.backdoor.DebugBackdoor;
import com.belnoria.belnoria.base.backdoor.authority.AuthorityEnum;

public class ApiConst {

    public static String getHost() {
        String host = System.getProperty("aifx.backend") != null
                ? getCommonUrl().replaceFirst("^\\w+://", "") : ApiConst.getAuthority().host;
        if (host.contains(":")) {
            return host.split(":")[0];
        }
        return host;
    }

    /**
     * 公用url
     */
    public static String getCommonUrl() {
        // Keeps the port, unlike getHost. The system property aifx.backend (for example
        // http://127.0.0.1:8080) points every host at one local server instead.
        String backend = System.getProperty("aifx.backend");
        if (backend != null) return backend;
        return ApiConst.getAuthority().scheme + "://" + ApiConst.getAuthority().host;
    }

    public static String getH5Url() {
        if (System.getProperty("aifx.backend") != null) return getCommonUrl();
        return ApiConst.getAuthority().scheme + "://" + ApiConst.getAuthority().h5Uri;
    }

    public static String getTaskCenterH5Url() {
        if (System.getProperty("aifx.backend") != null) return getCommonUrl();
        return ApiConst.getAuthority().scheme + "://" + ApiConst.getAuthority().taskH5Uri;
    }

    /**
     * Each getter calls this again, so nothing in this class caches the authority.
     */
    private static AuthorityEnum getAuthority() {
        return DebugBackdoor.getAuthorityOrDefault();
    }
}
