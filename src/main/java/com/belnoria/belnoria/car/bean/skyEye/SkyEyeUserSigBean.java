package com.belnoria.belnoria.car.bean.skyEye;

import java.io.Serializable;

/**
 * Signature the sky-eye room is entered with.
 */
public class SkyEyeUserSigBean implements Serializable {

    private String userSig;

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
