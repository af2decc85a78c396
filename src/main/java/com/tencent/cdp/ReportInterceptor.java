package com.tencent.cdp;

import org.json.JSONObject;

public interface ReportInterceptor {
    /**
     * sdk上报事件的回调方法，返回true表示上报事件符合要求
     * 返回false表示该上报事件不符合要求，sdk不会发送
     *
     * @return true  符合要求
     * false 不符合要求
     * @param eventName 即将要发送的event名称
     * @param properties 即将要发送的事件属性
     */
    boolean onReportEvent(String eventName, JSONObject properties);
}
