package com.belnoria.belnoria.find.event;

/**
 * 发现页开始/结束直播
 */
public class FindStartLiveEvent {
    private final boolean start;

    public FindStartLiveEvent(boolean start) {
        this.start = start;
    }

    public boolean isStart() {
        return start;
    }
}
