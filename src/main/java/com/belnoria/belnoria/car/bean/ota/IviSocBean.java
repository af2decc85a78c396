/*
 * Holds child, source_version, version and sn strings with plain accessors, and serves as the
 * ivi_soc part of IviItemBean.
 */
package com.belnoria.belnoria.car.bean.ota;

/**
 * Same fields as IviMcuBean, but no shared parent type links them, so changing one leaves the
 * other as it is.
 */
public class IviSocBean {

    private String child;
    private String source_version;
    private String version;
    private String sn;

    public String getChild() {
        return child;
    }

    public String getSn() {
        return sn;
    }

    public String getSource_version() {
        return source_version;
    }

    public String getVersion() {
        return version;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSource_version(String source_version) {
        this.source_version = source_version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
