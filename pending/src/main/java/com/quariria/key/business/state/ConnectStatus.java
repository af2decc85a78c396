/*
 * Mutable holder for a connection outcome: a connected flag, which is false until set, and an
 * error, which is null until set.
 */
package com.quariria.key.business.state;

import com.quariria.key.exception.QuaririaException;

public final class ConnectStatus {
    private QuaririaException error;
    private boolean connected;

    public final void setError(QuaririaException error) {
        this.error = error;
    }

    public final void setConnected(boolean isConnected) {
        this.connected = isConnected;
    }

    public final boolean isConnected() {
        return this.connected;
    }

    public final QuaririaException getError() {
        return this.error;
    }
}
