/*
 * Runtime-retained annotation that groups several DKValue entries under one description. By
 * default it holds a single all-default DKValue.
 */
package com.quariria.key.config.vehiclecommand.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DKValues {
    /**
     * 命令集合
     *
     * @return values
     */
    DKValue[] values() default {@DKValue()};

    /**
     * 命令集合描述
     *
     * @return desc
     */
    String description() default "";
}
