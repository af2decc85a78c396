/*
 * Contract for an action sent over the connection: implementers supply the message, command and
 * tag ids and the request's TLV items. They receive either the parsed BlePacket response with its
 * connection, or a failure callback.
 */
package com.brinorix.icce.ble;

import java.util.List;

public interface IBaseAction {

    /**
     * |msgId|cmdId|
     */
    int MESSAGE_ID_AUTH = 1;

    int MESSAGE_ID_COMMAND = 2;

    int MESSAGE_ID_03 = 3;

    int COMMAND_ID_RKE = 3;

    int COMMAND_ID_RKE_CHALLENGE = 4;

    int COMMAND_ID_01 = 1;

    int COMMAND_ID_05 = 5;

    int COMMAND_ID_07 = 7;

    int COMMAND_ID_09 = 9;

    int TAG_ID_00 = 0;

    int TAG_ID_01 = 1;

    int TAG_ID_02 = 2;

    int getCommandId();

    default boolean isPriority(){
        return false;
    }

    void onResponse(BlePacket blePacket, ICCEBleConnection iccBleConnection);

    void onFail();

    /**
     * Encryption defaults to on and priority to off unless overridden.
     */
    default boolean needEncrypt(){
        return true;
    }

    int getMessageId();

    int getTagId();

    List<BlePacket.TLVItem> createRequestContent();


}
