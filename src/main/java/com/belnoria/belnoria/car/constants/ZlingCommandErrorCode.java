/*
 * Maps the numeric result codes of vehicle commands to constants, each with a user-facing message.
 * The codes cover Bluetooth connection, SDK setup and digital-key failures, plus the conditions
 * the vehicle itself reports. getResultForCode turns a raw code back into a constant and falls
 * back to DEFAULT for any value it does not know. getCodeString renders the code for display:
 * hexadecimal for the constants it lists, decimal for the rest.
 */
package com.belnoria.belnoria.car.constants;

import android.text.TextUtils;

public enum ZlingCommandErrorCode {
    /**
     * SUCCESS is the only zero code; DEFAULT is also the fallback that getResultForCode returns
     * for unmatched codes.
     */
    SUCCESS(0, "执行成功"),
    DEFAULT(-100, "执行失败"),

    NO_DATA(-1000, "无数据"),
    BLE_CONNECTED(-1, "已经连接车辆蓝牙"),
    BLE_CONNECTING(-2, "正在连接车辆蓝牙"),

    CMD_TIME_OUT(-10, "执行超时未反馈"),
    SDK_NO_INIT(10000, "未初始化SDK"),
    ERROR10001(10001, "手机蓝牙不可用(手机蓝牙没打开或者没有获得蓝牙权限)"),
    ERROR10002(10002, "未发现指定车辆"),
    ERROR10003(10003, "连接失败"),
    ERROR10004(10004, "车端没有所请求的蓝牙服务ID"),
    ERROR10005(10005, "车端没有所请求的蓝牙特征ID"),
    ERROR10006(10006, "未连接车辆蓝牙"),
    ERROR10007(10007, "车端蓝牙特征的属性不支持该操作"),
    ERROR10008(10008, "其余所有系统上报的异常"),
    ERROR10012(10012, "连接超时"),
    ERROR10013(10013, "无效的蓝牙设备ID"),
    ERROR10020(10020, "发送车控数据时，尚未通过钥匙认证"),
    ERROR20000(20000, "原生端与Flutter端通信异常"),
    ERROR20001(20001, "网络异常"),
    ERROR20002(20002, "云端返回的数字钥匙，哈希值校验失败"),
    ERROR20003(20003, "激活数字钥匙超时"),
    ERROR20004(20004, "激活数字钥匙时蓝牙断开"),
    ERROR20005(20005, "钥匙已禁用，无法连接车辆"),
    ERROR20006(20006, "本地没有该车辆的数字钥匙，无法连接车辆"),
    ERROR20007(20007, "当前指令尚未完成，无法发送新的数据"),
    ERROR20008(20008, "向车端请求激活失败"),
    ERROR20009(20009, "SDK初始化失败（手机没网且本地没有数字钥匙）"),
    /**
     * From here on, codes are written in hex but stored as plain ints, so a lookup must pass the
     * decimal value, e.g. 0x0101 is 257.
     */
    ERROR0101(0x0101, "Ign_Key_POS状态不满足"),
    ERROR0102(0x0102, "VehicleControlMode状态不满足"),
    ERROR0103(0x0103, "电源模式不满足"),
    ERROR0104(0x0104, "驾驶座车门状态不满足"),
    ERROR0105(0x0105, "副驾驶座车门状态不满足"),
    ERROR0106(0x0106, "左后门状态不满足"),
    ERROR0107(0x0107, "右后门状态不满足"),
    ERROR0108(0x0108, "尾门状态不满足"),
    ERROR0109(0x0109, "四门状态不满足"),
    ERROR010A(0x010A, "挡位状态不满足"),
    ERROR010B(0x010B, "车速状态不满足"),
    ERROR010C(0x010C, "整车不允许上高压"),
    ERROR010D(0x010D, "钥匙(含实体钥匙和蓝牙钥匙)在车内"),
    ERROR010E(0x010E, "插枪(含快/慢充电和放电)状态不满足条件"),
    ERROR010F(0x010F, "整车控制模式状态不满足"),
    ERROR0110(0x0110, "控制器间合法性认证失败"),
    ERROR0111(0x0111, "全景摄像头故障"),
    ERROR0112(0x0112, "强制下电功能已激活"),
    ERROR0113(0x0113, "请在车辆附近使用蓝牙钥匙解锁"),
    ERROR0201(0x0201, "对应车控状态超时未反馈"),
    ERROR0202(0x0202, "泊车“心跳”断开"),
    ERROR0203(0x0203, "泊车“上高压”超时"),
    ERROR0204(0x0204, "“停止泊车”超时"),
    ERROR0205(0x0205, "“继续泊车”超时"),
    ERROR0206(0x0206, "前置条件检测超时"),
    ERROR0207(0x0207, "控制器间合法性认证超时"),
    ERROR0301(0x0301, "命令未定义"),
    ERROR0302(0x0302, "数据长度错误"),
    ERROR0303(0x0303, "命令参数未定义"),
    ERROR0401(0x0401, "上一指令执行中"),
    ;
    /**
     * code is the value matched by getResultForCode; msg is the display text and is never changed
     * after construction.
     */
    private final int code;
    private final String msg;

    /**
     * Scans values() in declaration order and returns the first constant whose code, compared as
     * decimal text, equals mCode; this acts the same as int equality. For example, 257 gives
     * ERROR0101, -2 gives BLE_CONNECTING, and an unknown 99999 gives DEFAULT (-100), never null.
     */
    public static ZlingCommandErrorCode getResultForCode(int mCode) {
        ZlingCommandErrorCode[] values = ZlingCommandErrorCode.values();
        for (ZlingCommandErrorCode value : values) {
            if (TextUtils.equals(value.getCode() + "", mCode + "")) {
                return value;
            }
        }
        return DEFAULT;
    }

    ZlingCommandErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * For the constants listed in the switch, the code is formatted as four uppercase hex digits,
     * so ERROR010A (266) gives "010A". Every other constant falls to the default branch and gives
     * its decimal form, e.g. "10001", "0" or "-100".
     */
    public String getCodeString() {
        switch (this) {
            case ERROR0101:
            case ERROR0102:
            case ERROR0103:
            case ERROR0104:
            case ERROR0105:
            case ERROR0106:
            case ERROR0107:
            case ERROR0108:
            case ERROR0109:
            case ERROR010A:
            case ERROR010B:
            case ERROR010C:
            case ERROR010D:
            case ERROR010E:
            case ERROR010F:
            case ERROR0110:
            case ERROR0111:
            case ERROR0112:
            case ERROR0201:
            case ERROR0202:
            case ERROR0203:
            case ERROR0204:
            case ERROR0205:
            case ERROR0206:
            case ERROR0207:
            case ERROR0301:
            case ERROR0302:
            case ERROR0303:
            case ERROR0401:
                return String.format("%04X", code);
            default:
                return code + "";
        }
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
