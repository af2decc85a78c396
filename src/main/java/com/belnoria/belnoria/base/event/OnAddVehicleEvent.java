/*
 * A marker type without fields; an instance carries no data beyond its class.
 */
package com.belnoria.belnoria.base.event;

public class OnAddVehicleEvent {

    public OnAddVehicleEvent() {
    }
}
