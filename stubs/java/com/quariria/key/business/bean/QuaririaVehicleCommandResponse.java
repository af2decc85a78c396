// Stand-in for the secure-key SDK's command response (pending/src/main/java/com/quariria/key/business/bean/QuaririaVehicleCommandResponse.java cannot build: it reads through ByteTools, see README "Not run here"). The listeners only pass it on. Remove with the facade stand-in.
package com.quariria.key.business.bean;

/** The answer about one command, made by the facade for its command listener. */
public class QuaririaVehicleCommandResponse {
    private final String vin;

    public QuaririaVehicleCommandResponse(QuaririaVehicleCommand command) {
        vin = command == null ? null : command.getVin();
    }

    public String getVin() {
        return vin;
    }
}
