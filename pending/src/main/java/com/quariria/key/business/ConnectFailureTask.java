/*
 * A Runnable that handles a failed connection: it calls the connector's notifyDisconnected and
 * then displayDisconnectedState, and finally passes the vehicle property and the exception to
 * ConnectFailHandler.
 */
package com.quariria.key.business;

import com.quariria.key.business.helper.ConnectFailHandler;
import com.quariria.key.exception.QuaririaException;

final class ConnectFailureTask implements Runnable {
    private VehicleBusiness connector;
    private QuaririaException exception;

    ConnectFailureTask(VehicleBusiness connector, QuaririaException exception) {
        this.connector = connector;
        this.exception = exception;
    }

    @Override
    public final void run() {
        connector.notifyDisconnected();
        connector.displayDisconnectedState();
        // 连接失败处理
        ConnectFailHandler.onConnectFailed(connector.getVehicleProperty(), exception);
    }
}
