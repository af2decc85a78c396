/*
 * Self-check outcome codes, PASSED 0 and FAILED 1, kept as interface constants.
 */
package com.quariria.key.park.internal.rpa.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface QuaririaParkSelfCheckResult {
    int PASSED = 0x00;
    int FAILED = 0x01;
}
