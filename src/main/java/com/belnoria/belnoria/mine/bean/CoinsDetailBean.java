/*
 * Records a single event entry: its name, a long date-time value and an int count, with plain
 * accessors and no validation.
 */
package com.belnoria.belnoria.mine.bean;

public class CoinsDetailBean {

    private String eventName;
    private long eventDateTime;
    /**
     * number is a signed int, so negative values can be stored; it reads 0 when unset.
     */
    private int number;

    public long getEventDateTime() {
        return eventDateTime;
    }

    public String getEventName() {
        return eventName;
    }

    public int getNumber() {
        return number;
    }

    public void setEventDateTime(long eventDateTime) {
        this.eventDateTime = eventDateTime;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
