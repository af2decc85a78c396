package com.belnoria.belnoria.car.bean.control;

import java.io.Serializable;

/**
 * Answer of send-command. sendId is the key used to poll the command result.
 */
public class SendResponse implements Serializable {

    private String sendId;

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }
}
