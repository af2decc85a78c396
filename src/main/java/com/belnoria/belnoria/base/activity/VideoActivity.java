/*
 * Plays a video in a full-screen modal page with no title bar. Callers use the static show method.
 * It opens the page directly on WiFi or when a cached mark exists, and otherwise asks the user
 * first. Confirming opens the page and writes that mark with a limited lifetime, so later plays on
 * a mobile network skip the question until the mark expires.
 */
package com.belnoria.belnoria.base.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.base.view.impl.VideoShowView;
import com.tencent.cloud.iov.util.NetworkUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

/**
 * FileName: VideoActivity.java
 * Description: 视频Activity
 */
public class VideoActivity extends ComBaseActivity<VideoShowView> {
    /**
     * Used both as the intent extra key for the path and as the cache key for the mark.
     */
    public static final String VIDEO_PATH_KEY = "video_path_key";
    //有效期7天（毫秒）
    private static final long VIDEO_TIME = 7 * 24 * 60 * 60 * 1000;

    @Override
    protected Class<VideoShowView> createView() {
        return VideoShowView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "";
    }

    @Override
    protected boolean isNeedActivityTitle() {
        return false;
    }

    @Override
    protected boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    protected boolean isActionBarOverlay() {
        return true;
    }

    @Override
    protected boolean isModalType() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // The view is told first, and then the base back handling always runs.
        if (mBaseIovView != null) {
            mBaseIovView.onBackPressed();
        }
        super.onBackPressed();
    }

    /**
     * 展示视频，根据网络状态和缓存来判断是否前往.
     *
     * @param context   context
     * @param videoPath 视频地址
     */
    public static void show(Context context, String videoPath) {
        // A null context or a null or empty path returns without doing anything.
        if (context == null || TextUtils.isEmpty(videoPath)) {
            return;
        }
        if (NetworkUtils.isWifiConnected(context)) {
            //网络环境为WiFi，直接播放
            goToShow(context, videoPath);

        } else {
            //非WiFi网络，判断是否在有效时间内
            String path = CacheUtils.getInstance().getStringCache(VIDEO_PATH_KEY);
            // Any non-empty cached string counts; the stored value is not compared with videoPath,
            // so one confirmation covers every video.
            if (!TextUtils.isEmpty(path)) {
                //有效时间，直接播放
                goToShow(context, videoPath);

            } else {
                //无效时间,弹框提示
                new ComTipDialog(context)
                        .hideTitle()
                        .setContentText("当前网络为移动网络,\n继续使用会耗费您的流量")
                        .setLeftBtnText("不自动播放")
                        .setRightBtnText("自动播放")
                        .setOnBtnClickListener(() -> {
                            goToShow(context, videoPath);
                            // Stores the key string itself as the value, since only its presence
                            // is checked. VIDEO_TIME works out to 7*24*60*60*1000 = 604,800,000
                            // ms, which fits in int arithmetic.
                            CacheUtils.getInstance().put(VIDEO_PATH_KEY,
                                    VIDEO_PATH_KEY, VIDEO_TIME);
                        })
                        .show();
            }
        }

    }

    /**
     * Passes the path under VIDEO_PATH_KEY and starts this activity with no extra intent flags.
     */
    private static void goToShow(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra(VIDEO_PATH_KEY, videoPath);
        context.startActivity(intent);
    }
}
