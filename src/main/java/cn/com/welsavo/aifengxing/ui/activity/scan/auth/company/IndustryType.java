/*
 * Lists industry categories in two levels, each with a code and a display label. A sub-entry's
 * code is its parent's code plus an underscore and a two-digit suffix, so C1 "3_01" sits under C
 * "3".
 */
package cn.com.welsavo.aifengxing.ui.activity.scan.auth.company;

import android.text.TextUtils;

public enum  IndustryType {


    A("1", "农、林、牧、渔业"),
    B("2", "采矿业"),
    C("3", "制造业"),
    C1("3_01", "烟草制品业"),
    C2("3_02", "纺织服装鞋帽制造业"),
    C3("3_03", "医药制造业"),
    C4("3_04", "通信设备计算机及其他电子设备制造业"),
    C5("3_05", "交通运输设备制造业"),
    C6("3_06", "食品制造业"),
    C7("3_07", "饮料制造业"),
    C8("3_08", "化学原料及化学制品制造业"),
    C9("3_09", "电气机械及器材制造业"),
    C10("3_10", "其他制造业"),
    D("4", "电力、燃气及水的生产和供应业"),
    E("5", "建筑业"),
    F("6", "交通运输、仓储和邮政业"),
    G("7", "信息传输、计算机服务和软件业"),
    G1("7_01", "电信和其他信息传输服务业"),
    G2("7_02", "计算机服务业"),
    G3("7_03", "软件业"),
    H("8", "批发和零售业"),
    I("9", "住宿和餐饮业"),
    J("10", "金融业"),
    J1("10_01", "银行业"),
    J2("10_02", "证券业"),
    J3("10_03", "保险业"),
    J4("10_04", "其他"),
    K("11", "房地产业"),
    L("12", "租赁和商务服务业"),
    M("13", "科学研究、技术服务和地质勘查业"),
    N("14", "水利、环境和公共设施管理业"),
    O("15", "居民服务和其它服务业"),
    P("16", "教育"),
    Q("17", "卫生、社会保障和社会福利业"),
    R("18", "文化、体育和娱乐业"),
    S("19", "公共管理和社会组织"),
    S1("19_01", "中国共产党机关"),
    S2("19_02", "国家权力和行政机构"),
    S3("19_03", "公安、法院、检察院和司法机构"),
    S4("19_04", "其他国家机构（军队）"),
    S5("19_05", "人民政协和民主党派"),
    S6("19_06", "群众团体、社会团体和宗教组织"),
    S7("19_07", "基层群众自治组织"),
    T("20", "国际组织"),
    U("21", "个人")

    ;

    /**
     * The hierarchy exists only in number: splitting "10_02" at the underscore gives the parent
     * code "10", which belongs to J.
     */
    String number, showName;

    IndustryType(String number, String showName) {
        this.number = number;
        this.showName = showName;
    }

    public static IndustryType convert(String value) {
        // The lookup uses the constant name, such as "G3"; the code "7_03" would throw
        // IllegalArgumentException, and null or empty text gives null.
        return TextUtils.isEmpty(value) ? null : IndustryType.valueOf(value);
    }
}
