package com.belnoria.belnoria.base.listener;

import android.app.Activity;

import java.util.List;

/**
 *  任务分享结果类型
 */
public interface ITaskShareListener {

    //任务分享回调
    void onShare(Activity activity, boolean shareSuccess, List<String> mPlatform, String extraText);

}
