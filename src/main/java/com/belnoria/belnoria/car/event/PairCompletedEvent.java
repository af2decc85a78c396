package com.belnoria.belnoria.car.event;

/**
 * 配对完成事件：配对结果，失败时激活页提示重新激活
 */
public class PairCompletedEvent {
    private final boolean success;

    public PairCompletedEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
