// Stand-in for the closed Tencent TUIOfflinePush component: only the members this app calls; no vendor push, no network.
package com.tencent.qcloud.tim.tuiofflinepush;

import android.content.Context;

/** 只记住注册的用户和角标数，不连接任何厂商推送。 */
public class TUIOfflinePushManager {
    private static final TUIOfflinePushManager instance = new TUIOfflinePushManager();
    private String userId;
    private int badgeNumber;

    public static TUIOfflinePushManager getInstance() {
        return instance;
    }

    public void registerPush(Context context, String userId, int businessId) {
        this.userId = userId;
    }

    public void unRegisterPush(Context context, String userId) {
        this.userId = null;
    }

    public void updateBadge(Context context, int number) {
        badgeNumber = number;
    }

    public String getRegisteredUserId() {
        return userId;
    }

    public int getBadgeNumber() {
        return badgeNumber;
    }
}
