/*
 * Runnable that hands a stored String result to its request's handle method when run. The
 * dispatcher argument is not kept.
 */
package com.galnolio.guard;

public class StringCallTask implements Runnable {
    public final Request2 request;
    public final String result;

    public StringCallTask(CallbackDispatcher dispatcher, Request2 request, String result) {
        this.request = request;
        this.result = result;
    }

    /**
     * Throws ClassCastException at run time if the request is not a PendingRequest.
     */
    @Override
    public void run() {
        ((PendingRequest) this.request).handle(this.result);
    }
}
