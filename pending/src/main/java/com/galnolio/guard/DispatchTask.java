/*
 * Runnable that forwards a stored Request2 to CallbackDispatcher.dispatch. This lets the call be
 * queued on a Handler or an executor and run later.
 */
package com.galnolio.guard;

public class DispatchTask implements Runnable {
    public final CallbackDispatcher dispatcher;
    public final Request2 request;

    public DispatchTask(CallbackDispatcher dispatcher, Request2 request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public void run() {
        this.dispatcher.dispatch(this.request);
    }
}
