/*
 * Enum of three fridge modes, each carrying five fixed texts read through getters. They are the
 * state name, messages for a command in progress, succeeded and failed, and a short command tag.
 */
package com.belnoria.belnoria.car.bean;

/**
 * <pre>
 *     desc  : 冰箱的状态
 *     ---------------------
 * </pre>
 */

public enum CarFridgeState {
    CLOSED("已关闭", "关闭指令正在执行", "关闭指令执行成功", "关闭失败", "关闭"),
    COOLING("制冷中", "制冷指令正在执行", "制冷指令执行成功", "制冷失败", "制冷"),
    HEATING("制热中", "制热指令正在执行", "制热指令执行成功", "制热失败", "制热");
    /**
     * getName returns this first constructor text, whereas the built-in name() still returns the
     * constant identifier, such as COOLING.
     */
    private final String name;
    private final String loading;
    private final String success;
    private final String failed;
    private final String cmdTag;

    CarFridgeState(String name, String loading, String success, String failed, String cmdTag) {
        this.name = name;
        this.loading = loading;
        this.success = success;
        this.failed = failed;
        this.cmdTag = cmdTag;
    }

    public String getCmdTag() {
        return cmdTag;
    }

    public String getFailed() {
        return failed;
    }

    public String getLoading() {
        return loading;
    }

    public String getName() {
        return name;
    }

    public String getSuccess() {
        return success;
    }
}
