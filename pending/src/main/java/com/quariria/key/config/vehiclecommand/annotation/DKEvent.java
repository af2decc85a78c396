/*
 * Runtime-retained annotation that maps an element to an event id string, which is empty by
 * default.
 */
package com.quariria.key.config.vehiclecommand.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DKEvent {
    /**
     * Event ID映射
     *
     * @return event
     */
    String eventId() default "";
}
