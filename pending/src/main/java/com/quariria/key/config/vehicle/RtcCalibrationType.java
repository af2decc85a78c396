/*
 * Source-retained int constants for clock calibration: 1 means none, 2 calibrates without a random
 * number and 3 calibrates with one.
 */
package com.quariria.key.config.vehicle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RtcCalibrationType {

    /**
     * 不校准
     */
    int NONE = 0x01;
    /**
     * 不带随机数校准
     */
    int WITHOUT_RANDOM = 0x02;
    /**
     * 带随机数校准
     */
    int WITH_RANDOM = 0x03;
}
