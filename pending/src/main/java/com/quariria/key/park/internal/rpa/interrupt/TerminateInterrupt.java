/*
 * Converts the vehicle's APA quit indicator into an interrupt code and passes it to a callback,
 * falling back to code 10006 when a failure request or failure status appears without a quit
 * reason. Each check call evaluates one RpaVehicleStatus snapshot, while lastCode, kept across
 * calls, suppresses a code identical to the one last reported.
 */
package com.quariria.key.park.internal.rpa.interrupt;

import com.quariria.key.park.internal.rpa.constants.ApaStatus;
import com.quariria.key.park.internal.rpa.interrupt.callback.InterruptCallback;
import com.quariria.key.park.internal.rpa.status.RpaVehicleStatus;

public class TerminateInterrupt {

    /**
     * Last code sent to the callback; it starts at -1 and is never reset here, so after 10039 is
     * reported, a status with no interrupt and then 10039 again produce no second callback.
     */
    private int lastCode = -1;

    public void check(RpaVehicleStatus rpaVehicleStatus, InterruptCallback callback) {
        int retCode = -1;

        // Maps the APA quit indicator to an interrupt code; -1 means no interrupt
        if (rpaVehicleStatus.apaQuitInd == 1)
            retCode = 10039;

        // Each branch tests a distinct apaQuitInd value, so at most one of these independent ifs
        // assigns retCode.
        if (rpaVehicleStatus.apaQuitInd == 2) {
            retCode = 10040;
        }

        if (rpaVehicleStatus.apaQuitInd == 3) {
            retCode = 10041;
        }

        if (rpaVehicleStatus.apaQuitInd == 4) {
            retCode = 10042;
        }

        if (rpaVehicleStatus.apaQuitInd == 5) {
            retCode = 10043;
        }

        if (rpaVehicleStatus.apaQuitInd == 6) {
            retCode = 10044;
        }

        if (rpaVehicleStatus.apaQuitInd == 7) {
            retCode = 10045;
        }

        if (rpaVehicleStatus.apaQuitInd == 8) {
            retCode = 10046;
        }

        if (rpaVehicleStatus.apaQuitInd == 9) {
            retCode = 10047;
        }

        if (rpaVehicleStatus.apaQuitInd == 10) {
            retCode = 10048;
        }

        if (rpaVehicleStatus.apaQuitInd == 11) {
            retCode = 10049;
        }

        if (rpaVehicleStatus.apaQuitInd == 12) {
            retCode = 10050;
        }

        if (rpaVehicleStatus.apaQuitInd == 13) {
            retCode = 10051;
        }
        // Indicator values 0, 14, 15, 22 and 28, and any above 31, match no branch and leave
        // retCode at -1.
        if (rpaVehicleStatus.apaQuitInd == 16) {
            retCode = 10052;
        }

        if (rpaVehicleStatus.apaQuitInd == 17) {
            retCode = 10053;
        }

        if (rpaVehicleStatus.apaQuitInd == 18) {
            retCode = 10054;
        }

        if (rpaVehicleStatus.apaQuitInd == 19) {
            retCode = 10055;
        }

        if (rpaVehicleStatus.apaQuitInd == 20) {
            retCode = 10056;
        }
        if (rpaVehicleStatus.apaQuitInd == 21) {
            retCode = 10057;
        }
        if (rpaVehicleStatus.apaQuitInd == 23) {
            retCode = 10058;
        }
        if (rpaVehicleStatus.apaQuitInd == 24) {
            retCode = 10059;
        }

        if (rpaVehicleStatus.apaQuitInd == 25) {
            retCode = 10060;
        }
        if (rpaVehicleStatus.apaQuitInd == 26) {
            retCode = 10061;
        }
        if (rpaVehicleStatus.apaQuitInd == 27) {
            retCode = 10062;
        }
        if (rpaVehicleStatus.apaQuitInd == 29) {
            retCode = 10063;
        }
        if (rpaVehicleStatus.apaQuitInd == 30) {
            retCode = 10064;
        }
        if (rpaVehicleStatus.apaQuitInd == 31) {
            retCode = 10065;
        }

        // Without a specific quit reason, a failure request or status is reported as an internal error
        if (rpaVehicleStatus.PAS_APADrvReq == 0xB || rpaVehicleStatus.apaStatus == ApaStatus.FAILURE) {
            // The fallback only fills an empty retCode: with apaQuitInd 3 and apaStatus FAILURE
            // the result stays 10041, while apaQuitInd 0 with PAS_APADrvReq 0xB gives 10006.
            if (retCode == -1)
                retCode = 10006;
        }

        // A status with no interrupt sends no callback and leaves lastCode unchanged.
        if (retCode != -1 && retCode != lastCode) {
            lastCode = retCode;
            callback.onResult(retCode);
        }
    }

}
