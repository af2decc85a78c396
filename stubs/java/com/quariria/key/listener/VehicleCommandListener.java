// Stand-in for the secure-key SDK's command listener (com.quariria.key.listener, not in the tree; the SDK cannot build: README "Not run here"), written from the older app's listeners. Remove with the facade stand-in.
package com.quariria.key.listener;

import com.quariria.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.key.exception.QuaririaException;

/** What became of a command sent through QuaririaSecureKeyManager.sendVehicleCommand. */
public interface VehicleCommandListener {
    void onSendSuccess(QuaririaVehicleCommandResponse response);

    void onSendFail(QuaririaVehicleCommandResponse response, QuaririaException exception);

    /** The car has taken the command and runs it (not every listener follows this step). */
    default void onExecuting(QuaririaVehicleCommandResponse response) {
    }

    void onExecuteSuccess(QuaririaVehicleCommandResponse response);

    void onExecuteFail(QuaririaVehicleCommandResponse response, QuaririaException exception);
}
