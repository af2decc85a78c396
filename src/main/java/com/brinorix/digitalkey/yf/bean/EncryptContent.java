/*
 * Read-only carrier of an encrypted payload, its key and a content hash; with only a no-arg
 * constructor and no setters, the shown members leave all three fields null.
 */
package com.brinorix.digitalkey.yf.bean;

public class EncryptContent {
    private String contentHash;
    private String encryptContent;
    private String encryptKey;

    public EncryptContent() {
    }

    /**
     * Lists key, content, then hash, which differs from the declaration order.
     */
    public String toString() {
        return "EncryptContent(encryptKey=" + this.getEncryptKey() + ", encryptContent=" + this.getEncryptContent() + ", contentHash=" + this.getContentHash() + ")";
    }

    public String getContentHash() {
        return this.contentHash;
    }

    public String getEncryptContent() {
        return this.encryptContent;
    }

    public String getEncryptKey() {
        return this.encryptKey;
    }
}
