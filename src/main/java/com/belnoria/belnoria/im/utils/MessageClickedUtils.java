/*
 * Turns a push click into in-app navigation, starting from either a raw JSON ext string or an
 * already parsed ExtPushBean. The string overload parses with GsonHelper and passes the result to
 * the bean overload. The bean overload brings the app forward, reports the click and fills an
 * empty intent type from the type field. It then picks a route depending on whether MainActivity
 * is on the activity stack.
 */
package com.belnoria.belnoria.im.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.belnoria.belnoria.bean.msg.ExtPushBean;
import com.belnoria.belnoria.bean.msg.JumpToUrlBean;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;

public class MessageClickedUtils {
    /**
     *  用户点击推送消息的处理
     *  跳转页面
     */
    public static void onMessageClicked(Context context,String extStr){
        // Empty input, and JSON that parses to null, both end the call without reporting or
        // navigating.
        if (TextUtils.isEmpty(extStr)){
            return;
        }
        Log.d("ext", extStr);
        // 将字符串转化为实体类
        ExtPushBean mToUrlBean = GsonHelper.jsonToBean(extStr, ExtPushBean.class);
        if(mToUrlBean == null){
            return;
        }
        onMessageClicked(context,mToUrlBean);
    }

    /**
     *  用户点击推送消息的处理
     *  跳转页面
     */
    public static void onMessageClicked(Context context,ExtPushBean mToUrlBean) {
        if (!AppUtils.isAppForeground()) {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(launchIntent);
        }
        Log.d("ext", GsonHelper.jsonString(mToUrlBean));
        PushMsgServiceUtils.getInstance().postPushTrackEvent("app_fxap_push_clk", mToUrlBean);
        // Unlike the broadcast receiver, a data bean whose type fields are both empty is still
        // routed as it is; only a missing data bean gets the "700" fallback.
        JumpToUrlBean jumpToUrlBean = null;
        if (mToUrlBean != null) {
            jumpToUrlBean = mToUrlBean.getData();
            if (jumpToUrlBean != null) {
                if (TextUtils.isEmpty(jumpToUrlBean.getIntentType())) {
                    jumpToUrlBean.setIntentType(jumpToUrlBean.getType());
                }
            }
        }
        if (jumpToUrlBean == null) {
            jumpToUrlBean = new JumpToUrlBean();
            jumpToUrlBean.setIntentType("700");
        }
        Log.e("onMessageClicked","收到参数");
        // When MainActivity is not on the stack, the bean goes to the splash activity route
        // instead of the jump page.
        if (!ActivityStackManager.getInstance().isHasActivity("MainActivity")) {
            ARouter.getInstance()
                    .build("/main/splash_activity")
                    .withSerializable("details_key", jumpToUrlBean)
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/main/main_path_jump_page")
                    .withSerializable("details_key", jumpToUrlBean)
                    .navigation();
        }

    }
}
