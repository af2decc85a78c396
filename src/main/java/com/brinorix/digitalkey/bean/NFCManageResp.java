/*
 * Read-only response holder for one session id string, which has no setter here.
 */
package com.brinorix.digitalkey.bean;

public class NFCManageResp {
    private String sessionId;

    @Override
    public String toString() {
        return "NFCManageResp(sessionId=" + this.getSessionId() + ")";
    }

    public String getSessionId() {
        return sessionId;
    }
}
