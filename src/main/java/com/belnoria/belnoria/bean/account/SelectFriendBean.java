/*
 * Extends the account bean with one firstChar string, stored as given and not derived from any
 * other field.
 */
package com.belnoria.belnoria.bean.account;

public class SelectFriendBean extends AccountInfo {
    private String firstChar;

    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }
}
