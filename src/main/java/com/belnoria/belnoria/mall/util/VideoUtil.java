/*
 * Sets up the shared video player widget for inline, non-fullscreen use and starts a stream with
 * caching.
 */
package com.belnoria.belnoria.mall.util;

import android.view.View;

import com.belnoria.belnoria.base.widget.ComStandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.tencent.cloud.iov.util.FileUtils;

public class VideoUtil {

    /**
     * Hides the title, back and fullscreen controls, so the player shows no navigation or
     * fullscreen entry.
     */
    public static void init(ComStandardGSYVideoPlayer detailPlayer) {
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
        detailPlayer.getFullscreenButton()
                .setVisibility(View.GONE);
    }

    /**
     * build() applies these options to the player: playback runs once without looping, touch
     * gestures are on, auto-rotation is off, and the stream is cached while playing under a
     * dflq_cache directory from FileUtils.
     */
    public static void play(ComStandardGSYVideoPlayer mVideoPlayer, String videoUrl) {
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setLooping(false)
                .setCacheWithPlay(true)
                .setCachePath(FileUtils.getCacheDir(mVideoPlayer.getContext(), "dflq_cache"))
                .setVideoTitle("")
                .build(mVideoPlayer);
    }

}
