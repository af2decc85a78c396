/*
 * Serializable event built in one of two ways: for a single user with an int response status, or
 * as an all-unfollow flag with no user.
 */
package com.belnoria.belnoria.bean.event;

import java.io.Serializable;

public class OnFollowEvent implements Serializable {

    private String userId;
    private int responseStatus;
    private boolean isAllUnFollow;

    /**
     * In this form the user id stays null and the response status stays 0.
     */
    public OnFollowEvent(boolean cmd) {
        isAllUnFollow = cmd;
    }

    /**
     * Leaves isAllUnFollow false and stores the int status as given, without checking it.
     */
    public OnFollowEvent(String user, int response) {
        userId = user;
        responseStatus = response;
    }

    public int getResponseStatus() {
        return responseStatus;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAllUnFollow() {
        return isAllUnFollow;
    }

    public void setAllUnFollow(boolean allUnFollow) {
        isAllUnFollow = allUnFollow;
    }

    public void setResponseStatus(int responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
