package com.quariria.key.park.internal.rpa.interrupt;

import com.quariria.key.park.internal.rpa.interrupt.callback.InterruptCallback;
import com.quariria.key.park.internal.rpa.status.RpaVehicleStatus;

/**
 * Remembers the last reported recovery code so that each change is reported once.
 */
public class RecoveryInterrupt {

    private int lastCode = -1;

    public void check(RpaVehicleStatus rpaVehicleStatus, InterruptCallback callback) {
        int retCode = -1;
        // Maps the APA recover indicator to an interrupt code; -1 means no interrupt
        if (rpaVehicleStatus.apaRecoverInd == 1) {
            retCode = 10034;
        }

        // Only applies when powerType is 1 and the indicator is 2 or 3
        if (rpaVehicleStatus.powerType == 1 && (rpaVehicleStatus.apaRecoverInd == 2
                || rpaVehicleStatus.apaRecoverInd == 3)) {
            // Later checks win. Indicators 2 and 3 give no code unless powerType is 1.
            retCode = 10037;
        }

        if (rpaVehicleStatus.apaRecoverInd == 4) {
            retCode = 10035;
        }

        if (rpaVehicleStatus.apaRecoverInd == 5) {
            retCode = 10036;
        }

        // Report a new code once; report 0 once the interrupt has cleared
        if (retCode != -1 && retCode != lastCode) {
            // For example, indicator 1 then 0 gives callbacks 10034 and then 0, each only once.
            lastCode = retCode;
            callback.onResult(retCode);
        } else if (retCode == -1 && lastCode != -1) {
            lastCode = -1;
            callback.onResult(0);
        }
    }

}
