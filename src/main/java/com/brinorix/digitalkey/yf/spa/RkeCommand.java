/*
 * Defines remote command codes as int constants on an annotation type, where each field is
 * implicitly public, static and final.
 */
package com.brinorix.digitalkey.yf.spa;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops any use of this annotation after compilation, but the constants stay
 * usable as compile-time values.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RkeCommand {
    int RKE_COMMAND_START_ENGINE = 0x80;

    int RKE_COMMAND_PARKING_FORWARD = 0x82;
    int RKE_COMMAND_PARKING_BACKWARD = 0x83;
    int RKE_COMMAND_PARKING_LEFT = 0x84;
    int RKE_COMMAND_PARKING_RIGHT = 0x85;
    int RKE_COMMAND_STOP_PARKING = 0x89;

    int RKE_COMMAND_CONTINUE = 0x98;
    int RKE_COMMAND_PRE_START_OUT_HORIZONTAL = 0x99;
    int RKE_COMMAND_PRE_START_OUT_VERTICAL = 0x9A;
    int RKE_COMMAND_PRE_START_IN = 0x9B;
    int RKE_COMMAND_IN = 0x9C;

    int RKE_COMMAND_HEART_BEAT = 0x9D;
}
