/*
 * Adapts a followed-user record to AccountInfo by answering getNickname with username and getId
 * with sendId. Code that reads the base accessors therefore sees these two fields.
 */
package com.belnoria.belnoria.mine.bean;

import com.belnoria.belnoria.bean.account.AccountInfo;

public class NewConcernBean extends AccountInfo {
    private String sendId;
    private String username;

    @Override
    public String getNickname() {
        return getUsername();
    }

    @Override
    public String getId() {
        return getSendId();
    }

    public String getSendId() {
        return sendId;
    }

    public String getUsername() {
        return username;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
