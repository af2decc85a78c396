package com.belnoria.belnoria.im.helper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.iov.util.log.LogUtils;

/**
 * TUI 组件入口：按页面名唤起 IM 组件的页面
 */
public class TUICore {

    /**
     * 按页面名（Activity 简单类名）启动清单中注册的页面
     *
     * @param activityName 页面名，如 TUIC2CChatActivity
     * @param param        页面的输入参数
     */
    public static void startActivity(String activityName, Bundle param) {
        Context context = UtilServices.getContext();
        ActivityInfo target = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activityInfo : info.activities) {
                    if (activityInfo.name.equals(activityName) || activityInfo.name.endsWith("." + activityName)) {
                        target = activityInfo;
                        break;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e("startActivity exception= " + e);
        }
        if (target == null) {
            LogUtils.e("startActivity failed, activity not found: " + activityName);
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(target.packageName, target.name));
        if (param != null) {
            intent.putExtras(param);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
