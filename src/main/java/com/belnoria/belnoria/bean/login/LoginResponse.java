/*
 * Gson-mapped login result holding an app id, an identifier, a user signature and an account type,
 * plus a registration flag.
 */
package com.belnoria.belnoria.bean.login;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    /**
     * Gson reads and writes the annotated fields under the lowercase JSON names given, so the JSON
     * key appid fills appId.
     */
    @SerializedName("appid")
    protected int appId;

    protected String identifier;

    @SerializedName("usersig")
    protected String userSig;

    @SerializedName("acctype")
    protected int accType;

    /**
     * Has no SerializedName, so Gson maps it by its field name isReg; the four-argument
     * constructor leaves it false.
     */
    protected boolean isReg;

    /**
     * No-argument constructor; every field keeps its default value.
     */
    public LoginResponse() {

    }

    public LoginResponse(int appId, String identifier, String userSig, int accType) {
        this.appId = appId;
        this.identifier = identifier;
        this.userSig = userSig;
        this.accType = accType;
    }

    /**
     * Lists four fields and leaves out isReg.
     */
    @Override
    public String toString() {
        return "LoginResponse{" +
            "appId=" + appId +
            ", identifier='" + identifier + '\'' +
            ", userSig='" + userSig + '\'' +
            ", accType=" + accType +
            '}';
    }

    public int getAccType() {
        return accType;
    }

    public int getAppId() {
        return appId;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getUserSig() {
        return userSig;
    }

    public boolean isReg() {
        return isReg;
    }

    public void setAccType(int accType) {
        this.accType = accType;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setReg(boolean reg) {
        isReg = reg;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
