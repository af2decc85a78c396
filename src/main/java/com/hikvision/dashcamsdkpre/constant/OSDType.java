/*
 * Int codes 0 to 7 for on-screen display items such as time, speed and vehicle lights; CLASS
 * retention keeps the annotation out of runtime reflection.
 */
package com.hikvision.dashcamsdkpre.constant;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface OSDType {
    int TIME = 0;

    int SPEED = 1;

    int TURN_LIGHT = 2;

    int BRAKE = 3;

    int ACCELERATOR = 4;

    int HIGH_BEAM_LIGHT = 5;

    int LOW_BEAM_LIGHT = 6;

    int VEHICLE_LOGO = 7;
}
