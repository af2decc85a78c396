/*
 * Receives interrupt codes through onResult, whose body here ignores the code.
 */
package com.quariria.key.park.internal.rpa.interrupt.callback;

public class InterruptCallback {

    public void onResult(int code) {

    }

}
