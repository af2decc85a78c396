package com.tencent.cdp.autotrack;

/**
 * 自动追踪的事件类型
 * <p>
 * Each type is one bit, so several types are combined with OR into mAutoTrackEventType. All four
 * fit in the low mask 0xf.
 */
public enum AutoTrackEventType {
    /** 应用启动 */
    APP_START(1),
    /** 应用退出 */
    APP_END(1 << 1),
    /** 页面浏览 */
    APP_PAGE_VIEW(1 << 2),
    /** 页面关闭 */
    APP_PAGE_CLOSE(1 << 3);

    private final int eventValue;

    AutoTrackEventType(int eventValue) {
        this.eventValue = eventValue;
    }

    public int getEventValue() {
        return eventValue;
    }
}
