package com.belnoria.belnoria.im.bridging;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.HashMap;

/**
 * 推送埋点上报，由基础模块通过 ARouter 提供实现
 */
public interface PushAnalyticsService extends IProvider {
    void postPushTrackEvent(String eventId, HashMap<String, Object> eventParams);

    void postBirthdayReminderClickEvent();
}
