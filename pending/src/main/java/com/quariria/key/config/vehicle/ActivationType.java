package com.quariria.key.config.vehicle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 激活类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ActivationType {
    /**
     * 无车机激活模式。<br>
     */
    int ACTIVATE_WITHOUT_VEHICLE = 0x01;

    /**
     * 通用车机激活模式。<br>
     */
    int ACTIVATE_WITH_VEHICLE_UNIVERSAL = 0x02;

    /**
     * 专用车机激活模式。<br>
     */
    int ACTIVATE_WITH_VEHICLE_SPECIAL = 0x03;
}
