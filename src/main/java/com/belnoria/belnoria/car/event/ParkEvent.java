/*
 * Carries a parking command code in public mutable fields, optionally with ReceiveData from the
 * digital key library and a stability flag.
 */
package com.belnoria.belnoria.car.event;

import com.brinorix.digitalkey.yf.spa.ReceiveData;

public class ParkEvent {
    public ReceiveData receiveData;
    public int command;

    // 是否稳定连接过
    public boolean connectiveStability;

    /**
     * With this constructor, receiveData stays null and connectiveStability stays false.
     */
    public ParkEvent(int command) {
        this.command = command;
    }

    public ParkEvent(int command, ReceiveData receiveData) {
        this.command = command;
        this.receiveData = receiveData;
    }

    public ParkEvent(int command, ReceiveData receiveData, boolean connectiveStability) {
        this.command = command;
        this.receiveData = receiveData;
        this.connectiveStability = connectiveStability;
    }
}
