/*
 * Lists company kinds, each with a numeric code string and a display label. convert resolves a
 * value by its constant name, not by the code.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan.auth.company;

import android.text.TextUtils;

public enum CompanyType {
    NLP("0", "非公司企业法人"),
    LLC("1", "有限责任公司"),
    CIBS("2", "股份有限责任公司"),
    IB("3", "个体工商户"),
    SP("4", "私营独资企业"),
    PPE("5", "其他");

    String number, showName;

    CompanyType(String number, String showName) {
        this.number = number;
        this.showName = showName;
    }

    public static CompanyType convert(String value) {
        // Null or empty text gives null; for example "LLC" resolves, but the code "1" throws
        // IllegalArgumentException.
        return TextUtils.isEmpty(value) ? null : CompanyType.valueOf(value);
    }
}
