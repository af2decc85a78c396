/*
 * Holds two fixed request paths as string constants, one for each platform.
 */
package com.quariria.key.config.constants;

public class TSPConstants {
    public static final String QUARIRIA_PLATFORM_PATH = "/sdk/apis/v3/business/operation";
    public static final String X9E_PLATFORM_PATH = "/v3/quariria/business_operation";
}
