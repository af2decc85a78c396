/*
 * Runtime-retained annotation pairing an integer code, -1 by default, with a text description.
 */
package com.quariria.key.config.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DKErrorCodeAnnotation {
    int value() default -1;

    String description() default "";
}
