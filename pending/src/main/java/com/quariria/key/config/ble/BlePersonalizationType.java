/*
 * Source-retained int constants that choose whether personalization runs in sync: 2 means it does
 * and 1 means it does not.
 */
package com.quariria.key.config.ble;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BlePersonalizationType {
    /**
     * 同步做个性化
     */
    int SYNC = 0x02;
    /**
     * 不同步做个性化
     */
    int NOT_SYNC = 0x01;
}
