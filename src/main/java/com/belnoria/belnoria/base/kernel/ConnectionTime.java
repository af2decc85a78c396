/*
 * Carries one millisecond value that DynamicTimeoutInterceptor reads at runtime from a Retrofit
 * method to set all three timeouts.
 */
package com.belnoria.belnoria.base.kernel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * OkHttp 注解设置超时时间
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ConnectionTime {
    long connectionTime();
}
