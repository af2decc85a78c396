/*
 * Runnable that later delivers a stored Response2 to its request's handle method. The dispatcher
 * argument is accepted but not stored.
 */
package com.galnolio.guard;

public class ObjectCallTask implements Runnable {
    public final Request2 request;
    public final Response2 response;

    public ObjectCallTask(CallbackDispatcher dispatcher, Request2 request, Response2 response) {
        this.request = request;
        this.response = response;
    }

    /**
     * The request must be a PendingRequest, or the cast throws ClassCastException when the task
     * runs.
     */
    @Override
    public void run() {
        ((PendingRequest) this.request).handle(this.response);
    }
}
