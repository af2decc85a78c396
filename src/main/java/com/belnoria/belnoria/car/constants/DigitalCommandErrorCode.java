/*
 * Turns a numeric result code from a digital key command into an entry carrying a readable
 * message. Codes fall into groups by hundreds: 602xx unmet conditions, 603xx failures, 605xx
 * states already reached, and 606xx actions in progress, each group led by its own default at
 * xx00.
 */
package com.belnoria.belnoria.car.constants;

import android.text.TextUtils;

/**
 * 数字钥匙 错误提示枚举类
 */
public enum DigitalCommandErrorCode {

    ERROR1(60200, "条件不满足，默认值"),
    ERROR2(60201, "蓄电池电压不正常"),
    ERROR3(60202, "电源处于未退电状态"),
    ERROR4(60203, "车辆不处于设防状态"),
    ERROR5(60204, "PERS不处于远程控制模式下"),
    ERROR6(60205, "发动机未启动"),
    ERROR7(60206, "门未关闭"),
    ERROR8(60207, "车钥匙不在车内"),
    ERROR9(60208, "车钥匙不能在车内"),
    ERROR10(60209, "无钥匙系统未匹配"),
    ERROR11(60210, "远程模式不匹配"),
    ERROR111(60211, "车速不符合条件"),
    ERROR12(60212, "刹车被踩下了"),
    ERROR13(60213, "档位不在P档"),



    ERROR14(60300, "失败，默认值"),
    ERROR15(60301, "指令错误"),
    ERROR16(60302, "执行失败(超时)"),
    ERROR17(60303, "CAN通讯异常"),
    ERROR18(60304, "权限不满足"),
    ERROR19(60305, "认证失败"),
    ERROR20(60306, "等待执行中断"),
    ERROR21(60307, "SDK执行失败(认证失败)"),
    ERROR22(60308, "指令太频率"),



    ERROR23(60500, "车状态已存在，默认值"),
    ERROR24(60501, "车门已上锁"),
    ERROR25(60502, "天窗已关闭"),
    ERROR26(60503, "天窗已打开"),
    ERROR27(60504, "双闪灯已打开"),
    ERROR28(60505, "左前门车窗已关闭"),
    ERROR29(60506, "四门车窗已关闭"),
    ERROR30(60507, "四门车窗已打开"),
    ERROR31(60508, "尾门已关闭"),
    ERROR32(60509, "尾门已打开"),
    ERROR33(60510, "引擎已启动"),
    ERROR34(60511, "引擎已关闭"),
    ERROR35(60512, "空调已打开"),
    ERROR36(60513, "空调已关闭"),




    ERROR37(60600, "正在执行中，默认值"),
    ERROR38(60601, "车窗正在关闭"),
    ERROR39(60602, "车窗正在打开"),
    ERROR40(60603, "天窗正在关闭"),
    ERROR41(60604, "天窗正在打开"),
    ERROR42(60605, "尾门正在关闭"),
    ERROR43(60606, "尾门正在打开"),



    DEFAULT(-1, "执行失败");

    private final int code;
    private final String msg;

    /**
     * 根据返回的code 获取对应的描述
     * @param mCode 返回码
     * @return 对应的错误枚举，未匹配时返回 DEFAULT
     */
    public static DigitalCommandErrorCode getResultForCode(int mCode) {
        // Compares both codes as decimal text, which gives the same result as comparing the ints,
        // and returns the first match in declaration order; 60302 yields ERROR16, execution failed
        // by timeout.
        for (DigitalCommandErrorCode code : DigitalCommandErrorCode.values()) {
            if (TextUtils.equals(code.getCode() + "", mCode + "")) {
                return code;
            }
        }
        // Any code not listed, for example 60214 or 0, falls back to DEFAULT, whose own code -1
        // also maps to it.
        return DEFAULT;
    }

    private DigitalCommandErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
