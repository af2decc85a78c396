/*
 * Groups the one-byte result codes a vehicle command reply can carry, with one nested class per
 * result category. Each constant carries a DKValue annotation that holds a number and a
 * description. Lookups work by reflection: they walk a class's declared fields, skip fields
 * without the annotation, and match each field's byte against the input. getErrcode turns a
 * category byte into its numeric code, getNotice expands a bit mask into notice numbers, and
 * getStatusStr turns a top-level result byte into its description.
 */
package com.quariria.key.ble.bean;

import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.vehiclecommand.annotation.DKValue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

public class ResultCode {

    /**
     * Returns the parsed annotation value of the first annotated field, in reflection order, whose
     * byte equals status. The argument passed to get is ignored because the fields are static. The
     * boxed field value is compared with status boxed as Byte, so the match is by byte. For
     * example, getErrcode((byte) 0x03, Fail.class) finds CAN_CONN and returns 5108. A byte with no
     * matching field, or an access failure, falls through to 9999.
     */
    public static int getErrcode(byte status, Class<?> clazz) {
        try {
            Field[] declaredFields = clazz.getDeclaredFields();
            for (Field field : declaredFields) {
                DKValue fieldAnnotation = field.getAnnotation(DKValue.class);
                if (fieldAnnotation != null) {
                    if (field.get(clazz).equals(status)) {
                        return Integer.parseInt(fieldAnnotation.value());
                    }
                }
            }
        } catch (IllegalAccessException e) {
            LogUtils.e("getErrcode", e);
        }
        return 9999;
    }


    /**
     * 条件不满足
     */
    public static final class ConditionNotEnough {
        /**
         * Categories other than SuccessWithNotice reserve 0x00 as DEFAULT mapped to 9999, so the
         * default byte yields the same number as an unknown byte.
         */
        @DKValue(value = "9999", description = "默认值")
        public static final byte DEFAULT = 0x00;

        @DKValue(value = "5100", description = "蓄电池电压不正常")
        public static final byte BATTERY_ABNORMAL = 0x01;

        @DKValue(value = "5101", description = "电源处于未退电状态")
        public static final byte NO_POWER_OFF = 0x02;

        @DKValue(value = "5102", description = "车辆未设防")
        public static final byte NO_DEFENCE = 0x03;

        @DKValue(value = "5103", description = "车辆不处于远程状态")
        public static final byte PEPS_NO_CTRL = 0x04;

        @DKValue(value = "5104", description = "发动机未启动")
        public static final byte ENGINE_NO_STARTED = 0x05;

        @DKValue(value = "5105", description = "车门未关闭")
        public static final byte OPEN_DOOR = 0x06;
    }


    /**
     * 成功但需提醒
     */

    public static final class SuccessWithNotice {

        /**
         * mapValue is keyed by each constant's byte, which equals its bit position in the notice
         * mask. getNotice refills it from the annotations on every call, and because it is static
         * it is shared by all callers.
         */
        private static HashMap<Byte, String> mapDesc = new HashMap<>();
        private static HashMap<Byte, Integer> mapValue = new HashMap<>();

        /**
         * These constants are bit positions rather than codes: value n marks bit n of the notice
         * byte.
         */
        @DKValue(value = "0", description = "后备箱")
        public static final byte TRUNK = 0x00;

        @DKValue(value = "1", description = "车窗")
        public static final byte WINDOW = 0x01;

        @DKValue(value = "2", description = "前舱盖")
        public static final byte FRONT = 0x02;

        @DKValue(value = "3", description = "天窗")
        public static final byte SKYLIGHT = 0x03;



        /**
         * Expands a notice byte into notice numbers, one per set bit from bit 0 upward. For
         * example, result 0x05 has bits 0 and 2 set, which gives [0, 2]. Only bits 0 to 3 have
         * constants, so a set bit from 4 to 7 finds no entry and adds null. A result of 0 gives an
         * empty list.
         */
        public static ArrayList<Integer> getNotice(byte result) {

            ArrayList<Integer> mList = new ArrayList<>();

            try {
                Field[] declaredFields = SuccessWithNotice.class.getDeclaredFields();
                for (Field field : declaredFields) {
                    DKValue fieldAnnotation = field.getAnnotation(DKValue.class);
                    if (fieldAnnotation != null) {
                        // Fields without the annotation, such as the two maps, are skipped here,
                        // before getByte is called on them.
                        mapValue.put(field.getByte(SuccessWithNotice.class),Integer.parseInt(fieldAnnotation.value()));
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }


            // each set bit of the result maps to the notice value of that bit position
            for (byte i = 0; i < 8; i++) {
                // The shift works on the sign-extended int, so bit 7 of a negative byte still
                // reads as 1.
                if (0x01 == (0x01 & (result >> i))) {
                    // i is a byte, so it autoboxes to Byte and matches the map's keys; an Integer
                    // key would find no entry.
                    mList.add(mapValue.get(i));
                }
            }
            return mList;
        }
    }


    /**
     * 失败
     */

    public static final class Fail {
        @DKValue(value = "9999", description = "默认值")
        public static final byte DEFAULT = 0x00;

        @DKValue(value = "5106", description = "指令错误")
        public static final byte ERR_ORDER = 0x01;

        @DKValue(value = "5107", description = "执行超时")
        public static final byte RUN_TIMEOUT = 0x02;

        @DKValue(value = "5108", description = "车辆总线通讯异常")
        public static final byte CAN_CONN = 0x03;

        @DKValue(value = "5109", description = "权限不满足")
        public static final byte PERMISSION_NO_ENOUGH = 0x04;

        @DKValue(value = "5110", description = "认证失败")
        public static final byte AUTH_ERR = 0x05;

        @DKValue(value = "5112", description = "等待执行中断")
        public static final byte WAIT_INTERRUPT = 0x06;

        @DKValue(value = "5113", description = "SDK认证失败")
        public static final byte SDK_RUN_FAIL = 0x07;

        @DKValue(value = "5111", description = "操作频繁")
        public static final byte ORDER_QUICK = (byte) 0x08;
    }


    /**
     * 车辆状态已存在
     */

    public static final class StatusExits {
        @DKValue(value = "9999", description = "默认值")
        public static final byte DEFAULT = 0x00;

        @DKValue(value = "5200", description = "车门已上锁")
        public static final byte DOOR_LOCKED = 0x01;

        @DKValue(value = "5201", description = "天窗已关闭")
        public static final byte SKYLIGHT_CLOSED = 0x02;


        @DKValue(value = "5202", description = "天窗已打开")
        public static final byte SKYLIGHT_OPENED = 0x03;


        @DKValue(value = "5203", description = "双闪灯已打开")
        public static final byte DOUBLE_FLASH_ON = 0x04;

        @DKValue(value = "5204", description = "左前门车窗已关闭")
        public static final byte LEFT_FONT_DOOR_CLOSED = 0x05;

        @DKValue(value = "5205", description = "四门车窗已关闭")
        public static final byte DOOR_WINDOW_CLOSED = 0x06;

        @DKValue(value = "5206", description = "四门车窗已打开")
        public static final byte DOOR_WINDOW_OPENED = 0x07;

        @DKValue(value = "5207", description = "尾门已关闭")
        public static final byte TAILGATE_CLOSED = 0x08;


        @DKValue(value = "5208", description = "尾门已打开")
        public static final byte TAILGATE_OPENED = 0x09;

    }

    /**
     * These reply bytes lie outside the 0x00 to 0x06 range of VehicleCommandResult, and their
     * annotations set only a description.
     */
    public static final class OtherCommandResult {
        @DKValue(description = "成功")
        public static final byte SUCCESS = (byte)0xF3;
        @DKValue(description = "已接收指令")
        public static final byte RECEIVED = (byte)0X5A;
        @DKValue(description = "失败")
        public static final byte FAIL = (byte) 0X3F;

    }

    /**
     * special On off 0x01：开 0x00：关
     */
    public static final class OnOff {
        @DKValue(description = "关")
        public static final byte OFF = 0x00;
        @DKValue(description = "开")
        public static final byte ON = 0x01;
    }

    public static final class VehicleCommandResult {
        /**
         * 已接收指令
         */
        @DKValue(description = "已接收指令")
        public static final byte RECEIVED = 0x04;
        /**
         * 成功
         */
        @DKValue(description = "成功")
        public static final byte SUCCESS = 0x00;

        /**
         * 成功但需提醒
         */
        @DKValue(description = "成功但需提醒")
        public static final byte SUCCESS_WITH_NOTICE = 0x01;

        /**
         * 失败
         */
        @DKValue(description = "失败")
        public static final byte FAIL = 0x03;

        /**
         * 条件不满足
         */
        @DKValue(description = "条件不满足")
        public static final byte CONDITION_NOT_ENOUGH = 0x02;

        /**
         * 状态已存在
         */
        @DKValue(description = "车辆状态已存在")
        public static final byte STATUS_EXIST = 0x05;

        /**
         * 正在执行中
         */
        @DKValue(description = "正在执行中")
        public static final byte DOING = 0x06;

        /**
         * Returns the description of the first annotated field whose value equals result; for
         * example, 0x02 gives the condition-not-met text. A byte outside 0x00 to 0x06, or an
         * access failure, returns the fixed not-found text rather than null.
         */
        public static String getStatusStr(byte result) {

            Field[] declaredFields = VehicleCommandResult.class.getDeclaredFields();

            try {
                for (Field field : declaredFields) {
                    DKValue annotation = field.getAnnotation(DKValue.class);
                    if (annotation != null) {
                        if (field.get(VehicleCommandResult.class).equals(result)) {
                            return annotation.description();
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                LogUtils.e(ResultCode.class, e);
            }
            return "状态不存在";
        }


    }

}
