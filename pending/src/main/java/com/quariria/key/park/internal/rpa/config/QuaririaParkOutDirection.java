/*
 * Groups the park-out direction codes as int constants; interface fields are implicitly public
 * static final, and SOURCE retention means the annotation itself is dropped from compiled classes.
 */
package com.quariria.key.park.internal.rpa.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface QuaririaParkOutDirection {
    /**
     * Zero means there is no park slot rather than a direction.
     */
    int QUARIRIA_PARK_OUT_NO_PARK_SLOT = 0x00;
    int QUARIRIA_PARK_OUT_CROSS_LEFT_OUT = 0x01;
    int QUARIRIA_PARK_OUT_PARALLEL_LEFT_OUT = 0x02;
    int QUARIRIA_PARK_OUT_FRONT_OUT = 0x03;
    int QUARIRIA_PARK_OUT_CROSS_RIGHT_OUT = 0x04;
    int QUARIRIA_PARK_OUT_PARALLEL_RIGHT_OUT = 0x05;
    int QUARIRIA_PARK_OUT_REAR_OUT = 0x06;
}
