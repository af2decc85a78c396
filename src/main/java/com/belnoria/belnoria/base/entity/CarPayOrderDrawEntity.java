/*
 * Pairs an activity id with a raffle count, both kept as strings, so any numeric use of the count
 * needs parsing by the caller; there is no logic beyond getters and setters.
 */
package com.belnoria.belnoria.base.entity;

import java.io.Serializable;

public class CarPayOrderDrawEntity implements Serializable {

    private String actId;
    private String raffleCount;

    public String getActId() {
        return actId;
    }

    public String getRaffleCount() {
        return raffleCount;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public void setRaffleCount(String raffleCount) {
        this.raffleCount = raffleCount;
    }
}
