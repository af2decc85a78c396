/*
 * Event kinds; the single constant TRACK carries the string "track", returned by getEventType.
 */
package com.tencent.cdp;

public enum EventType {

    TRACK("track");
    public boolean track;
    public boolean profile;
    public String eventType;

    EventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return this.eventType;
    }
}
