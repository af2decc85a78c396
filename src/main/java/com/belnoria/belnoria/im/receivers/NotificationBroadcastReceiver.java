/*
 * Handles a tap on a notification. If the app is in the background, it first brings the app's
 * launch activity forward. It then reports the click through PushMsgServiceUtils and routes to the
 * main jump page with a JumpToUrlBean. That bean comes from the ExtPushBean serialized in the
 * intent's "ext_data" extra. If the extra is missing, or it yields no intent type, a new bean with
 * intent type "700" is routed instead.
 */
package com.belnoria.belnoria.im.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.belnoria.belnoria.bean.msg.ExtPushBean;
import com.belnoria.belnoria.bean.msg.JumpToUrlBean;
import com.belnoria.belnoria.im.utils.PushMsgServiceUtils;
import com.tencent.cloud.iov.util.GsonHelper;

/**
 * 通知栏点击接收广播
 *
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        // A receiver context has no task of its own, so the launch intent needs NEW_TASK;
        // REORDER_TO_FRONT brings a running instance forward.
        if (!AppUtils.isAppForeground()) {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(launchIntent);
        }
        ExtPushBean mToUrlBean = (ExtPushBean) intent.getSerializableExtra("ext_data");
        Log.d("ext", GsonHelper.jsonString(mToUrlBean));
        // The click is reported even when the bean is null; postPushTrackEvent returns early on a
        // null value.
        PushMsgServiceUtils.getInstance().postPushTrackEvent("app_fxap_push_clk", mToUrlBean);
        if (mToUrlBean != null) {
            JumpToUrlBean jumpToUrlBean = mToUrlBean.getData();
            if (jumpToUrlBean != null) {
                // An empty intent type falls back to the type field, so a payload that carries
                // only type still routes.
                if (TextUtils.isEmpty(jumpToUrlBean.getIntentType())) {
                    jumpToUrlBean.setIntentType(jumpToUrlBean.getType());
                }
                if (!TextUtils.isEmpty(jumpToUrlBean.getIntentType())) {
                    if (mToUrlBean.getText() != null && mToUrlBean.getText().contains("生日提醒")){
                        PushMsgServiceUtils.getInstance().postBirthdayReminderClickEvent();
                    }
                    ARouter.getInstance()
                            .build("/main/main_path_jump_page")
                            .withSerializable("details_key", jumpToUrlBean)
                            .navigation();
                    // Returning here skips the default route below, so each tap triggers exactly
                    // one navigation.
                    return;
                }
            }
        }

        // Reached when there is no payload, no data bean, or no intent type even after the
        // fallback.
        JumpToUrlBean bean = new JumpToUrlBean();
        bean.setIntentType("700");

        ARouter.getInstance()
                .build("/main/main_path_jump_page")
                .withSerializable("details_key", bean)
                .navigation();
    }
}
