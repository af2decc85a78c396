/*
 * Extends Throwable directly, so it is a checked type yet escapes catch (Exception e) blocks.
 */
package com.belnoria.belnoria.car.event;

public class VehicleStateThrowable extends Throwable {

    public VehicleStateThrowable(String errorMessage) {
        super(errorMessage);
    }

}
