/*
 * Holds integer command codes as constants: the parking moves take 0x20 through 0x2a, clearing
 * takes 0x30, and engine start and stop take 0x18 and 0x19. The class has no state or behaviour.
 */
package com.brinorix.icce.ble.bean;

public class ActionCommand {
    public static final int CLEAR_COMMAND = 0x30;
    public static final int PARKING_FORWARD = 0x20;
    public static final int PARKING_BACKWARD = 0x21;
    public static final int PARKING_LEFT = 0x22;
    public static final int PARKING_RIGHT = 0x23;
    public static final int RETURN_STEERING_WHEEL = 0x24;
    public static final int EXIT_PARKING = 0x25;
    public static final int PARKING_STOP = 0x26;
    public static final int PARKING_FORWARD_LEFT = 0x27;
    public static final int PARKING_FORWARD_RIGHT = 0x28;
    public static final int PARKING_BACKWARD_LEFT = 0x29;
    public static final int PARKING_BACKWARD_RIGHT = 0x2a;
    public static final int START_ENGINE = 0x18;
    public static final int STOP_ENGINE = 0x19;

    /**
     * An instance holds nothing, since every member is a static constant.
     */
    public ActionCommand() {
    }
}
