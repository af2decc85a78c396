/*
 * Extends the shared key data with the identity of the issued key: its id, creator, creator's
 * mobile number, creation time and status. Each is a plain field with a getter and a setter.
 */
package com.quariria.key.business.bean;

/**
 * quariria 的SecureKey,继承分享数字钥匙信息，增加了钥匙上的基本信息
 */
public class QuaririaSecureKey extends QuaririaSharedSecureKey {
    //keyId 唯一标识
    private String keyId;

    //创建者id
    private String ownerUserId;

    //手机号
    private String ownerMobile;

    //创建时间戳
    private long createTimestamp;

    //钥匙状态
    private int status;

    /**
     * Only the fields declared here are printed. The inherited vin, kpre, timestamps and other
     * shared-key fields do not appear, so call the parent's toString separately when those are
     * needed.
     */
    @Override
    public String toString() {
        return "QuaririaSecureKey{" +
                "keyId='" + keyId + '\'' +
                ", ownerUserId='" + ownerUserId + '\'' +
                ", ownerMobile='" + ownerMobile + '\'' +
                ", createTimestamp=" + createTimestamp +
                ", status=" + status +
                '}';
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getOwnerMobile() {
        return ownerMobile;
    }

    public String getOwnerUserId() {
        return ownerUserId;
    }

    /**
     * status holds whatever int the caller sets, and no range is checked here.
     */
    public int getStatus() {
        return status;
    }

    public void setCreateTimestamp(long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setOwnerMobile(String ownerMobile) {
        this.ownerMobile = ownerMobile;
    }

    public void setOwnerUserId(String ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
