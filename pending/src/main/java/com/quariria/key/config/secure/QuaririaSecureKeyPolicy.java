package com.quariria.key.config.secure;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Secure Key 安全配置
 */
@Retention(RetentionPolicy.SOURCE)
public @interface QuaririaSecureKeyPolicy {

    /**
     * 采用对称加密
     */
    int SYMMETRIC_ENCRYPTION = 1;
    /**
     * 采用非对称加密
     */
    int ASYMMETRIC_ENCRYPTION = 2;
    /**
     * 不加密
     */
    int NONE = 3;

}
