/*
 * Control event that adds a name to the VIN and diagnose key passed up to BaseControlEvent; the
 * name stays null until setName runs.
 */
package com.belnoria.belnoria.car.event;

public class RpaFlashingControlEvent extends BaseControlEvent {

    private String name;

    public RpaFlashingControlEvent(String vin, String diagnoseKey) {
        super(vin, diagnoseKey);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
