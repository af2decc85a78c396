/*
 * Wraps a list of AllCloseControlEvent results so they travel as one event.
 */
package com.belnoria.belnoria.car.event;

import java.util.List;

public class CloseResultEvent {

    private List<AllCloseControlEvent> closeControlEvent;

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show
     * through the getter.
     */
    public CloseResultEvent(List<AllCloseControlEvent> closeControlEvent) {
        this.closeControlEvent = closeControlEvent;
    }

    public List<AllCloseControlEvent> getCloseControlEvent() {
        return closeControlEvent;
    }

    public void setCloseControlEvent(List<AllCloseControlEvent> closeControlEvent) {
        this.closeControlEvent = closeControlEvent;
    }
}
