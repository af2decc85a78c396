/*
 * Holds one certificate's type and content. from() builds it from an HTTP CertItemBean, converting
 * the content string to bytes with the platform default charset.
 */
package com.quariria.key.pki.bean;

import com.quariria.key.components.implementation.http.bean.CertItemBean;

public final class CertInfo {
    /**
     * Stays 0 unless set by from().
     */
    private int certType = 0;
    private byte[] content;

    public static CertInfo from(final CertItemBean rawData) {
        final CertInfo ret = new CertInfo();
        ret.certType = rawData.getCertType();
        ret.content = rawData.getCertContent().getBytes();
        return ret;
    }

    public final int getCertType() {
        return certType;
    }

    public final byte[] getContent() {
        // Returns the internal array itself, so changes made by the caller affect this object.
        return content;
    }
}
