/*
 * Process-wide singleton that links push payloads to two routed services: an analytics service for
 * click and birthday-reminder reports, and a navigation service for destination reminders. The
 * private constructor asks ARouter to inject both services, so they are resolved once, when
 * getInstance first creates the instance.
 */
package com.belnoria.belnoria.im.utils;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.bean.msg.ExtPushBean;
import com.belnoria.belnoria.bean.msg.JumpToUrlBean;
import com.belnoria.belnoria.im.bridging.NavigationService;
import com.belnoria.belnoria.im.bridging.PushAnalyticsService;

import java.util.HashMap;

public class PushMsgServiceUtils {
    private static PushMsgServiceUtils mInstance;
    // 由 PushMsgServiceUtils$$ARouter$$Autowired 注入
    NavigationService mNavigationService;
    PushAnalyticsService mPushAnalyticsService;
    private PushMsgServiceUtils() {
        // Injection runs here, before getInstance stores the instance, so callers get it with the
        // service fields already assigned.
        ARouter.getInstance().inject(this);
    }

    public static PushMsgServiceUtils getInstance() {
        // Double-checked creation makes the constructor, and so the injection, run once in the
        // usual case.
        if (mInstance == null) {
            synchronized (PushMsgServiceUtils.class) {
                if (mInstance == null) {
                    mInstance = new PushMsgServiceUtils();
                }
            }
        }
        return mInstance;
    }


    /**
     * Only intent type "410" leads to an action, passed to destinationReminder; null data, an
     * empty intent type or any other type do nothing.
     */
    public void onHandlePushExt(ExtPushBean ext) {
        if (ext == null || ext.getData() == null) {
            return;
        }
        if (TextUtils.isEmpty(ext.getData().getIntentType())) {
            return;
        }
        String type = ext.getData().getIntentType();
        switch (type) {
            case "410"://目的地提醒
                destinationReminder(ext);
                break;
            default:
                break;
        }
    }

    public void postBirthdayReminderClickEvent() {
        if (mPushAnalyticsService == null) {
            return;
        }
        mPushAnalyticsService.postBirthdayReminderClickEvent();
    }

    /**
     * 推送记录上报
     *
     * @param eventId 统计事件id 点击上报："app_fxap_push_clk"
     */

    public void postPushTrackEvent(String eventId, ExtPushBean value) {
        // A missing event id, analytics service or bean drops the report silently, as does a null
        // parameter map.
        if (TextUtils.isEmpty(eventId) || mPushAnalyticsService == null || value == null) {
            return;
        }
        HashMap<String, Object> kvMap = buildPushParams(value);
        if (kvMap == null) {
            return;
        }
        mPushAnalyticsService.postPushTrackEvent(eventId, kvMap);
    }

    /**
     * 推送记录上报
     */

    public void postPushTrackEvent(String eventId, String mTitle, String mMessage) {

        // Builds the same keys as buildPushParams, but takes the title and text directly.
        HashMap<String, Object> kvMap = new HashMap<>();
        kvMap.put("push_title", TextUtils.isEmpty(mTitle) ? "无" : mTitle);
        kvMap.put("push_text", TextUtils.isEmpty(mMessage) ? "无" : mMessage);
        // Times are Unix seconds from the device clock, and all three time keys get the call time;
        // for example, 1700000123456 ms is stored as 1700000123.
        kvMap.put("push_created_time", System.currentTimeMillis() / 1000);
        kvMap.put("push_display_time", System.currentTimeMillis() / 1000);
        kvMap.put("push_url", "");
        kvMap.put("push_expire_time", System.currentTimeMillis() / 1000);
        kvMap.put("is_push_displayed", "");
        mPushAnalyticsService.postPushTrackEvent(eventId, kvMap);
    }


    /**
     * 构建上报参数
     */
    private HashMap<String, Object> buildPushParams(ExtPushBean value) {
        if (value == null) {
            return null;
        }
        HashMap<String, Object> kvMap = new HashMap<>();
        // An empty title or text is sent as the placeholder "无" rather than being left out.
        kvMap.put("push_title", TextUtils.isEmpty(value.getTitle()) ? "无" : value.getTitle());
        kvMap.put("push_text", TextUtils.isEmpty(value.getText()) ? "无" : value.getText());
        kvMap.put("push_created_time", System.currentTimeMillis() / 1000);
        kvMap.put("push_display_time", System.currentTimeMillis() / 1000);
        kvMap.put("push_url", "");
        kvMap.put("push_expire_time", System.currentTimeMillis() / 1000);
        kvMap.put("is_push_displayed", "");
        return kvMap;
    }

    /**
     * 目的地提醒：有经纬度时展示导航
     */
    public void destinationReminder(ExtPushBean ext) {
        if (ext == null || ext.getData() == null) {
            return;
        }
        JumpToUrlBean jumpToUrlBean = ext.getData();
        // Both latitude and longitude strings must be non-empty; the type is checked again so that
        // direct callers with other types do nothing.
        if (TextUtils.isEmpty(jumpToUrlBean.getLat()) || TextUtils.isEmpty(jumpToUrlBean.getLng())) {
            return;
        }
        if (!TextUtils.equals(jumpToUrlBean.getIntentType(), "410")) {
            return;
        }
        if (mNavigationService != null) {
            // The coordinates are passed on as the strings stored in the bean, together with the
            // push text and the address.
            mNavigationService.pushNavigationShow(jumpToUrlBean.getLat(), jumpToUrlBean.getLng(), ext.getText(), jumpToUrlBean.getAddress());
        }

    }

}
