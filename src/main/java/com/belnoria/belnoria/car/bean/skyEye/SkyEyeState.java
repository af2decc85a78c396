/*
 * Lists five view states, each with a fixed Chinese display label. The label comes from getName,
 * not from the enum's own name().
 */
package com.belnoria.belnoria.car.bean.skyEye;

public enum SkyEyeState {
    NONE("全景影像"),
    UP("前视角"),
    DOWN("后视角"),
    LEFT("左视角"),
    RIGHT("右视角");

    private final String name;

    SkyEyeState(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
