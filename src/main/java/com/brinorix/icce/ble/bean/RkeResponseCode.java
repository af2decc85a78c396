package com.brinorix.icce.ble.bean;

/**
 * An annotation type used only to hold int constants. Its members are implicitly public static
 * final and are read as RkeResponseCode.NAME. 0 is a clean pass and -1 an overall failure. The
 * rest fall in bands. 1001–1004 are passes carrying a reminder. 1005–1018 are unmet conditions,
 * though the docs of 1005 and 1006 still describe the function as carrying on. 1019–1032 are
 * status checks that block the function. The 10002 returned by CarMessage.checkActivateReady lies
 * outside all of these bands.
 */
public @interface RkeResponseCode {
    /**
     * 	系统检查通过，无故障
     */
    int RKE_CODE_SUCCEED = 0;
    /**
     * 	 under common issues check, tailgate is closed, 后备箱
     */
    int RKE_CODE_SUCCEED_TIP_TRUNK = 1001;
    /**
     * 	 under common issues check, all windows are closed, 窗
     */
    int RKE_CODE_SUCCEED_TIP_WINDOW = 1002;
    /**
     * 	 under common issues check, frontal cover is closed you, front hatch cover
     */
    int RKE_CODE_SUCCEED_TIP_FRONT_HATCH_COVER = 1003;
    /**
     * 	 under common issues check, sunroof is closed, 天窗
     */
    int RKE_CODE_SUCCEED_TIP_SUN_ROOF = 1004;

    /**
     * 	 And RKE function is properly implemented due to compatibility rating booster、通用条件未满足，RKE功能仍执行
     */
    int RKE_CODE_FAIL_NOT_ENOUGH_TIP_NORMAL = 1005;

    /**
     * 	 And RKE function is properly implemented due to low voltage of battery、 供電電壓低
     */
    int RKE_CODE_FAIL_NOT_ENOUGH_TIP_VOLTAGE = 1006;
    /**
     *  into the RKE function, due to motor activated RKE function、電源狀態低
     */
    int RKE_CODE_FAIL_NOT_ENOUGH_TIP_POWER = 1007;

    /**
     * 	 when APA is engaged, the RKE function is prohibited (APA需要进入后首先符合RKE功能要求), APA command to interrupt the execution of RKE
     */
    int RKE_CODE_FAIL_NOT_ENOUGH_TIP_ATWS = 1008;
    /**
     * 	 RKE function is prohibited in a mode or status、当前状态/模式下 不支持
     */
    int RKE_CODE_FAIL_NOT_ENOUGH_TIP_MODE = 1009;
    /**
     * 	 Prohibited by RKE when engine or motor powered system activated、打开电源时禁止执行
     */
    int RKE_CODE_FAIL_NOT_ENOUGH_TIP_ENGINE = 1010;
    /**
     *  because door check failed, RKE is prohibited、检查车门状态时失败
     */
    int RKE_CODE_FAIL_NOT_ENOUGH_TIP_DOOR = 1011;
    /**
     * 	 key in, check failed, RKE is prohibited、 检查钥匙状态时失败
     */
    int RKE_CODE_FAIL_NOT_ENOUGH_TIP_KEY = 1012;
    /**
     * 	 out loop detect failed, RKE is not executed、 检测外部环路检查失败
     */
    int RKE_CODE_FAIL_NOT_ENOUGH_TIP_OUTSIDE = 1013;
    /**
     * 	 check system watchdog authentication mismatch, RKE is prohibited、检查系统看门狗认证不匹配
     */
    int RKE_CODE_FAIL_NOT_ENOUGH_TIP_SYS_MISMATCH = 1014;
    /**
     * 	 check the mode mismatch, RKE is prohibited、检查模式不匹配
     */
    int RKE_CODE_FAIL_NOT_ENOUGH_TIP_MODE_MISMATCH = 1015;
    /**
     * 	 check the speed miss match, RKE is prohibited、检查速度不匹配
     */
    int RKE_CODE_FAIL_NOT_ENOUGH_TIP_SPEED = 1016;
    /**
     * 	 check brake miss match, RKE is prohibited、检查刹车不匹配
     */
    int RKE_CODE_FAIL_NOT_ENOUGH_TIP_BRAKE = 1017;
    /**
     * 	 check gears miss match, RKE is prohibited、检查齿轮不匹配
     */
    int RKE_CODE_FAIL_NOT_ENOUGH_TIP_GEAR = 1018;

    /**
     * 	 check self-checking failed, RKE is not executed、车身控制系统自检所有条件未满足，RKE功能终止
     */
    int RKE_CODE_FAIL = -1;
    /**
     * 	状态检查未通过，RKE功能禁止
     */
    int RKE_CODE_FAIL_STATUS_TIP_NORMAL = 1019;
    /**
     * 	door locked, RKE function is prohibited、车门锁住（且不开解锁防盗）
     */
    int RKE_CODE_FAIL_STATUS_TIP_DOOR_LOCKED = 1020;
    /**
     * 	under common issues check, sunroof is opened, and RKE function is prohibited、天窗打开
     */
    int RKE_CODE_FAIL_STATUS_TIP_SUN_ROOF_CLOSE = 1021;
    /**
     * 	under common issues check, sunroof is closed, and RKE function is prohibited、天窗关闭
     */
    int RKE_CODE_FAIL_STATUS_TIP_SUN_ROOF_OPEN = 1022;
    /**
     *  under common issues check, the double flashing lamp is opened, and RKE function is prohibited、双闪灯打开
     */
    int RKE_CODE_FAIL_STATUS_TIP_DOUBLE_FLASHING_LAMP = 1023;
    /**
     * 	f the front left window is opened, and RKE function is prohibited、前左窗
     */
    int RKE_CODE_FAIL_STATUS_TIP_FONT_LEFT_WINDOW = 1024;
    /**
     * 	 if all window is closed, and RKE function is prohibited、所有车窗关闭，未触发通风
     */
    int RKE_CODE_FAIL_STATUS_TIP_ALL_WINDOW_CLOSE = 1025;
    /**
     * 	 if all window is opened, and RKE function is prohibited、所有车窗打开，未触发关窗
     */
    int RKE_CODE_FAIL_STATUS_TIP_ALL_WINDOW_OPEN = 1026;
    /**
     * 	Under normal conditions, the common check, the tailgate is not closed to remind open, and RKE function is prohibited、普通条件（不含下电和报警后下电条件），或普通条件检查，后备箱未关闭提醒打开
     */
    int RKE_CODE_FAIL_STATUS_TIP_TAILGATE_CLOSE = 1027;
    /**
     * 	Under normal conditions, the common check, the tailgate is not opened to remind closure and, RKE function is prohibited、普通条件（不含下电和报警后下电条件），或普通条件检查，后备箱未打开提醒关闭
     */
    int RKE_CODE_FAIL_STATUS_TIP_TAILGATE_OPEN = 1028;
    /**
     * 	If the engine or motor is warned that its power system has been activated, the RKE function is prohibited、仅当门没锁或门开或双闪开的情况下，如果点火或电机报警电源系统已激活，则禁止RKE功能
     */
    int RKE_CODE_FAIL_STATUS_TIP_ENGINE_START = 1029;
    /**
     * 	If only when the door is open or open or double flashing open the situation, if the ignition or motor starts warning that the power system has been activated, the RKE function is prohibited、仅当门没锁或门开或双闪开的情况下，如果点火或电机报警电源系统未激活，则禁止RKE功能
     */
    int RKE_CODE_FAIL_STATUS_TIP_ENGINE_STOP = 1030;
    /**
     * 	Under common issues check (except for power-close and alarm-off conditions), or normal condition check, the air conditioner is prohibited to remind the opening、普通条件（不含下电和报警后下电条件），或普通条件检查，空调开启提醒关闭
     */
    int RKE_CODE_FAIL_STATUS_TIP_AIR_CONDITIONER_OPEN = 1031;
    /**
     * 	 Under common issues check (except for power-close and alarm-off conditions), or normal condition check, the air conditioner is prohibited to remind the closure、普通条件（不含下电和报警后下电条件），或普通条件检查，空调关闭提醒开启
     */
    int RKE_CODE_FAIL_STATUS_TIP_AIR_CONDITIONER_CLOSE = 1032;
}
