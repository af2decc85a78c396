/*
 * General event with public code, title and data fields, which the constructors fill only in part.
 */
package com.belnoria.belnoria.car.event;

public class CommonEvent {
    public int code;
    public String title;
    public Object data;

    public CommonEvent() {
    }

    public CommonEvent(int code) {
        this.code = code;
    }

    /**
     * A String or null second argument picks this overload over the Object one, so the value fills
     * title, not data.
     */
    public CommonEvent(int code, String title) {
        this.code = code;
        this.title = title;
    }

    public CommonEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }
}
