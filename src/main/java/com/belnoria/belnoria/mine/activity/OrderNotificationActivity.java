/*
 * Hosts the notification list screen with OrderNotificationView as its view class, choosing the
 * title from the type_key string extra of the launching intent.
 */
package com.belnoria.belnoria.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.OrderNotificationView;

/**
 * @describe 订单通知
 */
public class OrderNotificationActivity extends ComBaseActivity<OrderNotificationView> {

    @Override
    protected String getActivityTitle() {
        Intent intent = getIntent();
        if (intent != null) {
            String typeCode = intent.getStringExtra("type_key");
            // TextUtils.equals tolerates a missing extra, so type_key "30" gives the order title,
            // "20" gives the invite-to-answer title, and null, any other code or a null intent
            // fall back to the generic notification title.
            if (TextUtils.equals(typeCode, "30")) {
                return "订单通知";
            }
            if (TextUtils.equals(typeCode, "20")) {
                return "邀请回答";
            }
        }
        return "通知消息";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Class<OrderNotificationView> createView() {
        return OrderNotificationView.class;
    }
}
