/*
 * Shared constants: the default config file name and a 30-day token lifetime in milliseconds.
 */
package com.quariria.key.config;

public class ConfigConstants {
    /*
    默认配置文件名称
     */
    public static final String DEFAULT_CONFIG_JSON = "sdkConfig.json";

    /*
    Token有效期
     */
    public static final long TOKEN_VALIDITY = 30 * 24 * 3600 * 1000L;
}
