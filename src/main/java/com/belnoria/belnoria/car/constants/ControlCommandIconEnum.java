/*
 * Maps a car-control command, identified by a command code and an optional parameter, to the
 * drawable used to show it. Each entry pairs a code from ControlCons with an icon resource and a
 * parameter string, where an empty parameter means the entry stands for the code alone.
 * getRemoteIconForId scans the entries in declaration order and returns the first one that fits,
 * so the order of the constants decides which icon wins when several share a code.
 */
package com.belnoria.belnoria.car.constants;

import android.text.TextUtils;

import com.belnoria.car.R;

/**
 * 获取 车控指令对应的图标资源id 枚举
 */
public enum ControlCommandIconEnum {

    /**
     * Lookup with code 00107 and no parameter returns SUNROOF_Full_Open, because it is declared
     * before SUNROOF_AJAR.
     */
    SUNROOF_Full_Open(ControlCons.CONTROL_CMD_CODE_SKYLIGHT_OPEN, R.drawable.selector_control_sunroof_full_open, ControlCons.CONTROL_CMD_PARAMS_WINDOW_OPEN),//全开0
    SUNROOF_AJAR(ControlCons.CONTROL_CMD_CODE_SKYLIGHT_OPEN, R.drawable.selector_control_sunroof_ajar_open, ControlCons.CONTROL_CMD_PARAMS_SKYLIGHT_LITTLE_OPEN),//小开2
    SUNROOF_CLOSE(ControlCons.CONTROL_CMD_CODE_SKYLIGHT_CLOSE, R.drawable.ic_control_engine_close_default, ""),
    Window_FULL_OPEN(ControlCons.CONTROL_CMD_CODE_WINDOW_OPEN, R.drawable.selector_control_window_fully_open, ControlCons.CONTROL_CMD_PARAMS_WINDOW_OPEN),//全开0
    Window_AJAR_OPEN(ControlCons.CONTROL_CMD_CODE_WINDOW_OPEN, R.drawable.selector_control_window_ajar_open, ControlCons.CONTROL_CMD_PARAMS_WINDOW_LITTLE_OPEN),//小开1
    Window_CLOSE(ControlCons.CONTROL_CMD_CODE_WINDOW_CLOSE, R.drawable.ic_control_engine_close_default, ""),
    ENGINE_CLOSE(ControlCons.CONTROL_CMD_CODE_ENGINE_CLOSE, R.drawable.ic_control_engine_close_default, ""),
    ENGINE_OPEN(ControlCons.CONTROL_CMD_CODE_ENGINE_OPEN, R.drawable.selector_control_engine, ""),
    /**
     * HEAT_UP and HEAT_DOWN share code 00113 and differ only by parameter, 12 for heating and 2
     * for cooling.
     */
    HEAT_UP(ControlCons.CONTROL_CMD_CODE_AIR_CONTROL, R.drawable.selector_control_aircondition_heat_up, ControlCons.CONTROL_CMD_PARAMS_AIR_HEAT),
    HEAT_DOWN(ControlCons.CONTROL_CMD_CODE_AIR_CONTROL, R.drawable.selector_control_aircondition_heat_down,  ControlCons.CONTROL_CMD_PARAMS_AIR_COOL),
    DOOR_LOCKED(ControlCons.CONTROL_CMD_CODE_LOCKED, R.drawable.selector_control_door_locked, ""),
    DOOR_UNLOCK(ControlCons.CONTROL_CMD_CODE_UNLOCK, R.drawable.selector_control_door_unlock, ""),
    TRUNK_LOCKED(ControlCons.CONTROL_CMD_CODE_TRUNK_OPEN, R.drawable.selector_control_trunk_open, ""),
    TRUNK_UNLOCK(ControlCons.CONTROL_CMD_CODE_TRUNK_CLOSE, R.drawable.selector_control_trunk_close, ""),
    FLASH(ControlCons.CONTROL_CMD_CODE_FLASH, R.drawable.ic_control_flash_default, ""),
    HONKING(ControlCons.CONTROL_CMD_CODE_HONKING, R.drawable.ic_control_honking_default, ""),
    SEAT_HEAT_UP(ControlCons.CONTROL_CMD_CODE_SEAT_HEATING_OPEN, R.drawable.selector_control_seat_heat, ""),
    SEAT_VENTILATION_UP(ControlCons.CONTROL_CMD_CODE_SEAT_VENTILATION_OPEN, R.drawable.selector_control_seat_ventilation, ""),

    AUTO_START(ControlCons.CONTROL_CMD_CODE_AUTH_START, R.drawable.selector_control_seat_ventilation, ""),
    ;
    // 指令码
    private final String cmdCode;
    // 指令参数
    private final String cmdParams;
    // 图标
    private final int iconId;

    /**
     * 获取有效指令枚举类
     *
     * @param cmdCode   指令码
     * @param cmdParams 指令参数
     * @return 有效指令枚举类
     */
    public static ControlCommandIconEnum getRemoteIconForId(String cmdCode, String cmdParams) {
        // Trace: code 00107 with parameter 2 skips SUNROOF_Full_Open, whose parameter 0 differs,
        // and returns SUNROOF_AJAR.
        for (ControlCommandIconEnum ccie : ControlCommandIconEnum.values()) {
            // 如果指令码一致
            if (TextUtils.equals(ccie.cmdCode, cmdCode)) {
                // A null or empty parameter on either side matches any entry with the same code,
                // so passing no parameter picks the first entry declared for that code.
                if (TextUtils.isEmpty(ccie.cmdParams) || TextUtils.isEmpty(cmdParams)) {
                    // 枚举类中的cmdParams 或 传入的cmdParams为空，返回枚举类
                    return ccie;
                } else {
                    // 都不为空，要求cmdParams 相等
                    if (TextUtils.equals(ccie.cmdParams, cmdParams)) {
                        return ccie;
                    }
                }
            }
        }
        // A code with no entry, such as 00116 for seat heating off, or a code whose parameter
        // matches none of its entries, gives null, so callers must check before calling getIconId.
        return null;
    }

    /**
     * Arguments come as code, icon, then parameter, unlike the field order, matching how each
     * constant above is written.
     */
    private ControlCommandIconEnum(String cmdCode, int iconId, String cmdParams) {
        this.cmdCode = cmdCode;
        this.iconId = iconId;
        this.cmdParams = cmdParams;
    }

    public String getCmdCode() {
        return cmdCode;
    }

    public String getCmdParams() {
        return cmdParams;
    }

    public int getIconId() {
        return iconId;
    }
}
