package com.quariria.key.config.vehicle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Gatt协议版本
 */
@Retention(RetentionPolicy.SOURCE)
public @interface QuaririaGattVersion {
    /**
     * V0 版本
     */
    int V_0 = 0;
    /**
     * V1 版本
     */
    int V_1 = 1;
}
