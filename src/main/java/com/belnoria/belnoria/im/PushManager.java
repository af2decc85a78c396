/*
 * Turns incoming instant messages into tracked, handled and displayed notifications. While
 * pushEnable is true, the listener registered by initIMListener passes each message to handlePush.
 * handlePush unescapes the offline push extension into JSON, parses it into an ExtPushBean,
 * reports and handles it, and shows a notification whose tap action depends on the Android
 * version. getInstance returns one eagerly created instance, and request codes draw on static
 * counters shared by every call.
 */
package com.belnoria.belnoria.im;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.belnoria.belnoria.bean.event.NtfCheckCarAlertEvent;
import com.belnoria.belnoria.bean.msg.ExtPushBean;
import com.belnoria.belnoria.im.receivers.NotificationBroadcastReceiver;
import com.belnoria.belnoria.im.utils.NotificationUtils;
import com.belnoria.belnoria.im.utils.PushMsgServiceUtils;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.Random;
import java.util.UUID;

public class PushManager {
    /**
     * Read on every received message; when false, a message is neither handled nor announced on
     * the bus.
     */
    public static boolean pushEnable = true;

    private PushManager() {

    }

    public void initIMListener(Application context) {

        LogUtils.i("推送初始化成功");

        // Each call adds a new listener, so calling this twice would process every message twice.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);

                if (pushEnable) {
                    handlePush(context, msg);
                    // Posted after handlePush whether or not that call returned early.
                    RxBus.getInstance().post(new NtfCheckCarAlertEvent());
                }
            }
        });
    }

    private void handlePush(Application context, V2TIMMessage msg) {
        if (context == null || msg == null || msg.getOfflinePushInfo() == null || msg.getOfflinePushInfo().getExt() == null) {
            return;
        }

        String extPush = new String(msg.getOfflinePushInfo().getExt());
        if (TextUtils.isEmpty(extPush)) {
            return;
        }

        // 去掉转义，把被引号包裹的 JSON 对象还原为对象
        extPush = extPush.replace("\\\\","\\").replace("\\\"","\"").replace(":\"{",":{").replace("}\"","}");

        LogUtils.i("推送消息结构:" + extPush);

        // For example, the received text {"data":"{\"type\":\"1\"}"} becomes
        // {"data":{"type":"1"}}, so the nested data parses as an object rather than a string.
        ExtPushBean bean = GsonHelper.jsonToBean(extPush, ExtPushBean.class);


        PushMsgServiceUtils.getInstance().postPushTrackEvent("app_fxap_push_receive", bean);
        PushMsgServiceUtils.getInstance().onHandlePushExt(bean);

        showNotification(bean);
    }

    /**
     * _count numbers the codes within a batch of 1000, and _startTime marks when the current batch
     * began.
     */
    private static int _count;
    private static long _startTime;
    // 由秒级时间戳后4位、3位计数和2位随机数拼成请求码；每满1000次时最多等待1秒
    private int getRequestCode () {
        try {
            long now = System.currentTimeMillis();
            if (_startTime == 0) {
                _startTime = now;
            }

            // If now / 1000 ends in 5678, _count is 7 and rand is 42, the result is 567800742; it
            // has at most nine digits, so it always fits an int.
            String createRandom = String.valueOf(now / 1000);
            String createRequestCode = createRandom.substring(createRandom.length() - 4) + String.format("%03d", _count);
            int rand = new Random(now).nextInt(100);
            createRequestCode = createRequestCode + (String.format("%02d", rand));

            _count++;
            if (_count >= 1000) {
                _count = 0;

                // The delay is what remains of one second since the batch began: if 1000 codes
                // took 300 ms the thread sleeps 700 ms, and a negative delay means no wait.
                long delay = _startTime + 1000 - now;
                if (delay > 0) {
                    Thread.sleep(delay > 1000 ? 1000 : delay);
                }
                _startTime = now;
            }

            return Integer.parseInt(createRequestCode);

        } catch (Exception ignore) {

            // Any failure, including an interrupted sleep, falls back to the hash of a random
            // UUID.
            return Math.abs(UUID.randomUUID().hashCode());
        }
    }

    private void showNotification(ExtPushBean bean) {
        if (bean == null) {
            return;
        }

        // Stays null if building it throws, and the notification is then still shown with a null
        // tap action.
        PendingIntent pendingIntent = null;
        try {
            int requestCode = getRequestCode();
            // On Android 10 and later a tap opens the jump activity directly; earlier versions
            // send a broadcast to NotificationBroadcastReceiver that carries the bean.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                Intent pushIntent = getJumpActivityIntent(bean);
                try {
                    // Android 12 and later get FLAG_IMMUTABLE, older versions FLAG_UPDATE_CURRENT;
                    // if these flags are rejected, the catch retries with both flags combined.
                    pendingIntent = PendingIntent.getActivity(UtilServices.getContext(), requestCode, pushIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                } catch (IllegalArgumentException e) {
                    pendingIntent = PendingIntent.getActivity(UtilServices.getContext(), requestCode, pushIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                }
            } else {


                Intent intent = new Intent();
                intent.setClass(UtilServices.getContext(), NotificationBroadcastReceiver.class);
                intent.putExtra("ext_data",bean);
                pendingIntent = PendingIntent.getBroadcast(UtilServices.getContext(),requestCode,intent,PendingIntent.FLAG_UPDATE_CURRENT);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        // Every notification is posted with id 0.
        NotificationUtils.showNotice(
                bean.getTitle(), // 通知标题
                bean.getText(), // 通知内容
                0, // 通知id
                pendingIntent, // 点击事件
                R.mipmap.ic_launcher,  // 应用的图标
                R.drawable.ic_launcher_small // 通知的小图标

        );


    }

    /**
     * 推送点击跳转intent
     */
    private Intent getJumpActivityIntent(ExtPushBean bean) {
        Intent intent = new Intent();
        intent.setClassName(UtilServices.getContext(), "com.brimenia.aifx.activity.JumpPageActivity");
        // Without a bean or its data, the intent only names the activity and carries no extras.
        if(bean!=null && bean.getData()!=null) {

            // intentType falls back to type and then to "700"; the bean is changed in place before
            // it is attached.
            if (TextUtils.isEmpty(bean.getData().getIntentType())) {
                bean.getData().setIntentType(bean.getData().getType());
            }
            if (TextUtils.isEmpty(bean.getData().getIntentType())) {
                bean.getData().setIntentType("700");
            }
            intent.putExtra("details_key", bean.getData());
            intent.putExtra("ext_data", bean);
            intent.putExtra("is_push", true);
        }
        return intent;
    }

    /**
     * Created when the class loads; the private constructor keeps this the only instance.
     */
    private static PushManager pushManager = new PushManager();

    public static PushManager getInstance() {
        return pushManager;
    }
}
