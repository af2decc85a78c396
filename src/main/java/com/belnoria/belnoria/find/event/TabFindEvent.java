package com.belnoria.belnoria.find.event;

/**
 * 发现页直播tab选中状态
 */
public class TabFindEvent {
    private final boolean check;

    public TabFindEvent(boolean check) {
        this.check = check;
    }

    public boolean isCheck() {
        return check;
    }
}
