/*
 * Holds one temporary COS credential set together with the bucket, region and object path it is
 * meant for, filled in through plain setters. TXStorageService reads the bucket, cosPath and
 * region to choose the upload target, and it reads the secret id, secret key, session token and
 * validTime to sign requests. The toString output appears in the upload log lines, which is why
 * two of the secret fields are masked there.
 */
package com.belnoria.belnoria.base.kernel.tmpkey;

public class TmpKeyInfo {

    private String filePath;
    private String uid;
    private String appid;
    private String secretId;
    private String secretKey;
    private String sessionToken;
    /**
     * Defaults to 0 when never set, and that 0 is then passed as the credential expiry.
     */
    private long validTime;
    private String bucketName;
    private String cosPath;
    private String region;
    private String secretContent;

    /**
     * A set value prints as '***', while an unset one prints as 'null', so logs show whether
     * secretKey and sessionToken are present. For example, secretKey "abc" gives secretKey='***'.
     * The other fields, including secretId and secretContent, are printed as they are.
     */
    @Override
    public String toString() {
        // secretKey 与 sessionToken 不输出明文
        return "TmpKeyInfo{" +
                "filePath='" + filePath + '\'' +
                ", uid='" + uid + '\'' +
                ", appid='" + appid + '\'' +
                ", secretId='" + secretId + '\'' +
                ", secretKey='" + (secretKey == null ? null : "***") + '\'' +
                ", sessionToken='" + (sessionToken == null ? null : "***") + '\'' +
                ", validTime='" + validTime + '\'' +
                ", bucketName='" + bucketName + '\'' +
                ", cosPath='" + cosPath + '\'' +
                ", region='" + region + '\'' +
                ", secretContent='" + secretContent + '\'' +
                '}';
    }

    public String getAppid() {
        return appid;
    }

    public String getBucketName() {
        return bucketName;
    }

    /**
     * Used as the object key within the bucket for the upload.
     */
    public String getCosPath() {
        return cosPath;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Selects the region configured on the COS service that performs the upload.
     */
    public String getRegion() {
        return region;
    }

    public String getSecretContent() {
        return secretContent;
    }

    public String getSecretId() {
        return secretId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Used as the expiry handed to SessionQCloudCredentials.
     */
    public long getValidTime() {
        return validTime;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setCosPath(String cosPath) {
        this.cosPath = cosPath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSecretContent(String secretContent) {
        this.secretContent = secretContent;
    }

    public void setSecretId(String secretId) {
        this.secretId = secretId;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }

}
