/*
 * Holds the SDK version, commit id and release date as values outside code can only read. The
 * setters are package-private, so only code in com.quariria.key.sdk, such as
 * SDKInfo.getSDKVersion, fills them in.
 */
package com.quariria.key.sdk;

public class QuaririaSDKVersion {

    private String version;
    private String commitId;
    private String releaseDate;

    public String getCommitId() {
        return commitId;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getVersion() {
        return version;
    }

    void setCommitId(String commitId) {
        this.commitId = commitId;
    }

    void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    void setVersion(String version) {
        this.version = version;
    }

}
