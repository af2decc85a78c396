/*
 * Holds string keys for title, origin and a refresh flag, plus the integer zero named UNKNOWN.
 */
package com.tencent.cloud.iov.common.constant;

public interface IntentConst {

    String TITLE = "TITLE";

    String FROM = "from";

    int UNKNOWN = 0;

    String FLAG_REFRESH = "flag_refresh";
}
