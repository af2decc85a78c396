/*
 * Runtime-retained method annotation that carries a click debounce interval.
 */
package com.tencent.cloud.iov.click;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 防抖动点击
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    /**
     * The debounce interval, which is 500 when the annotation gives no value.
     */
    long value() default 500L;
}
