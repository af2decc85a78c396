package com.quariria.key.config.vehiclecommand.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention. timeout defaults to 5 and version to 0 when they are omitted.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DKValue {
    /**
     * 命令值
     *
     * @return value
     */
    String value() default "";

    /**
     * 命令描述
     *
     * @return desc
     */
    String description() default "";

    /**
     * 命令超时时间
     *
     * @return time
     */
    int timeout() default 5;

    /**
     * 版本控制
     *
     * @return 版本
     */
    int version() default 0;

}
