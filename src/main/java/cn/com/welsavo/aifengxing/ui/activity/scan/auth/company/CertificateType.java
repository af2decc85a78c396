/*
 * Lists kinds of identity certificate with display labels. convert maps a stored constant name
 * back to a value.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan.auth.company;

import android.text.TextUtils;

public enum CertificateType {

    ID_CARD("居民身份证"),
    HKIDCARD("港澳居民来往内地通行证"),
    PASSPORT("护照"),
    PLA("军官证"),
    POLICEPAPER("警官证"),
    TAIBAOZHENG("台湾居民来往大陆通行证"),
    OTHERLICENCE("其他");

    String showName;

    CertificateType(String showName) {
        this.showName = showName;
    }

    public static CertificateType convert(String value) {
        // Null or empty text gives null, and any other text that is not exactly a constant name
        // makes valueOf throw IllegalArgumentException.
        return TextUtils.isEmpty(value) ? null : CertificateType.valueOf(value);
    }
}
