/*
 * Control event that adds a name to the VIN and control key kept by BaseControlEvent; the name
 * stays null until setName is called.
 */
package com.belnoria.belnoria.car.event;

public class AllCloseControlEvent extends BaseControlEvent {
    private String name;

    public AllCloseControlEvent(String vin, String controlKey) {
        super(vin, controlKey);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
