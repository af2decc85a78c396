/*
 * A runtime-retained annotation that holds an int value and a byte type, both defaulting to zero.
 */
package com.quariria.key.business.custom.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ProtocolField {
    int value() default 0;

    byte type() default (byte) 0x00;
}
