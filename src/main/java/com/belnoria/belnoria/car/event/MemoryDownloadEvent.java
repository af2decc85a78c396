/*
 * Marker event with no fields; only its type carries meaning.
 */
package com.belnoria.belnoria.car.event;

public class MemoryDownloadEvent {
    public MemoryDownloadEvent() {
    }
}
