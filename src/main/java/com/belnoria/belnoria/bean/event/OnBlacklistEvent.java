/*
 * Serializable event with two forms. One constructor records a user id and whether that user is
 * blocked; the other sets only an all-unblock flag.
 */
package com.belnoria.belnoria.bean.event;

import java.io.Serializable;

public class OnBlacklistEvent implements Serializable {

    private String userId;
    private boolean isBlocked;
    private boolean isAllUnBlock;

    /**
     * Only the all-unblock flag is set here; the user id stays null and the blocked flag false.
     */
    public OnBlacklistEvent(boolean cmd) {
        isAllUnBlock = cmd;
    }

    public OnBlacklistEvent(String user, boolean blocked) {
        userId = user;
        isBlocked = blocked;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAllUnBlock() {
        return isAllUnBlock;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public void setAllUnBlock(boolean allUnBlock) {
        isAllUnBlock = allUnBlock;
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
