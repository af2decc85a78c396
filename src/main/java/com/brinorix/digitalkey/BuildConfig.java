package com.brinorix.digitalkey;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.brinorix.digitalkey";
    public static final String BUILD_TYPE = "release";
    public static final String SDK_VERSION = "liuqi_sx5g_2025.0425.20.fee63f1";
    public static final String FLAVOR = "liuQi";
    public static final String FACTORY_KEY = "";
    public static final Boolean IS_FACTORY = false;
}
