/*
 * Describes an available update: an apk string, a mustUpgrade value kept as an int rather than a
 * boolean, update notes, a version name and an integer versionCode. Nothing here compares versions
 * or gives meaning to mustUpgrade values. Absent ints read as 0 and absent Strings as null.
 */
package com.belnoria.belnoria.bean.app;

import java.io.Serializable;

public class VersionUpdateBean implements Serializable {
    private String apk;
    private int mustUpgrade;
    private String updateContent;
    private String version;
    private int versionCode;

    public String getApk() {
        return apk;
    }

    public int getMustUpgrade() {
        return mustUpgrade;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getVersion() {
        return version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }

    public void setMustUpgrade(int mustUpgrade) {
        this.mustUpgrade = mustUpgrade;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
