/*
 * A Runnable that, when run, calls tryReconnect on its connector.
 */
package com.quariria.key.business;

final class ReconnectTask implements Runnable {
    private VehicleBusiness connector;

    ReconnectTask(VehicleBusiness connector) {
        this.connector = connector;
    }

    @Override
    public final void run() {
        connector.tryReconnect();
    }
}
