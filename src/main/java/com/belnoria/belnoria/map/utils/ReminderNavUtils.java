/*
 * Shows a car-position push dialog to logged-in users only, offering navigation to a pushed
 * latitude and longitude; its right button opens a NavigationDialog for those coordinates and
 * name.
 */
package com.belnoria.belnoria.map.utils;

import android.content.Context;

import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.map.dialog.NavigationDialog;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

/**
 * @description 显示车机位置推送框
 */
public class ReminderNavUtils {
    public static void navigationStaticShow(Context mContext, final String mlat, final String mlon,
                                            String content, final String name) {
        if (!LoginManager.getInstance().isLogin()) {
            return;
        }
        double mLat = 0;
        double mLon = 0;
        // A parse failure is logged and leaves the unparsed coordinates at 0, which the check
        // below treats as no position.
        try {
            mLat = Double.parseDouble(mlat);
            mLon = Double.parseDouble(mlon);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        // Copied into final locals because mLat and mLon are reassigned, and the anonymous
        // listener can only capture effectively final values.
        final double finalMLat = mLat;
        final double finalMLon = mLon;
        // Either coordinate being exactly 0 suppresses the dialog.
        if (finalMLat != 0 && finalMLon != 0) {
            new ComTipDialog(mContext).setTitleText("车机位置推送").
                    setContentText(content)
                    .setBtnText("取消", "导航")
                    .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                        @Override
                        public void OnRightBtnClick() {
                            NavigationDialog dialog = new NavigationDialog(mContext, finalMLat, finalMLon, name);
                            dialog.show();
                        }
                    }).show();
        }
    }
}
