package com.belnoria.belnoria.account.entity;

/**
 * 服务端下发的 RSA 公钥，用于加密登录及设置的密码
 */
public class PublicKeyResponse {
    private String publicKey;

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }
}
