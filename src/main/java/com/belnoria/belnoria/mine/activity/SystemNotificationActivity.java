/*
 * Chooses the screen title from the launching intent's "type_key" string extra and names
 * SystemNotificationView as the view class.
 */
package com.belnoria.belnoria.mine.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.SystemNotificationView;

public class SystemNotificationActivity extends ComBaseActivity<SystemNotificationView> {
    @Override
    protected String getActivityTitle() {
        Intent intent = getIntent();
            if (intent != null) {
                // The extra maps as follows: "25" gives 系统通知, "35" gives 提醒消息 and "15" gives 新增关注.
                // Any other value, a missing extra or a null intent falls through to 通知消息, because
                // TextUtils.equals returns false for null.
                String type = intent.getStringExtra("type_key");
                if (TextUtils.equals(type, "25")){
                    return "系统通知";
                } else if (TextUtils.equals(type, "35")){
                    return "提醒消息";
                } else if (TextUtils.equals(type, "15")){
                    return "新增关注";
                }
            }
            return "通知消息";
    }

    @Override
    protected Class<SystemNotificationView> createView() {
        return SystemNotificationView.class;
    }
}
