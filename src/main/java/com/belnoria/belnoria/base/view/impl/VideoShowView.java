/*
 * Hosts a full-page video player. onComplete reads the video path from the launching intent, finds
 * the player and toolbar in the activity layout, and passes the path to setVideo, which configures
 * and starts playback. A shared OrientationUtils stays disabled until the player reports it is
 * prepared. After that, the fullscreen button, the lock button and the quit-fullscreen callback
 * toggle rotation and hide or show the toolbar. The toolbar's menu icon downloads the same path
 * into a cache folder and saves it to the album. Pause, resume, destroy and back are forwarded to
 * the player and orientation helper, with null checks for when they are absent.
 */
package com.belnoria.belnoria.base.view.impl;

import android.view.View;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.widget.ComStandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.util.DownloadUtils;
import com.tencent.cloud.iov.util.FileUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.utils.SystemUiUtils;

import java.io.File;

/**
 * 播放视频
 */
public class VideoShowView extends BaseIovView {

    /**
     * Cache subfolder name that downloadVideo writes saved copies into before they are handed to
     * the album.
     */
    public static final String DISK_VIDEO_SUBDIR = "com_video";
    private OrientationUtils orientationUtils;
    private ComStandardGSYVideoPlayer tempPlayer;
    private IovToolbar mIovToolbar;
    /**
     * Taken from the intent extra and used twice: as the playback URL and as the download source.
     */
    private String videoPath;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_video_show_layout;
    }

    @Override
    public void onComplete() {
        // The key must match the one the launcher puts in. If the extra is absent, videoPath is
        // null, and null is passed on to both playback and download.
        videoPath = getmIntent().getStringExtra("video_path_key");
        // The cast throws if the view with this id is of another type. initTitle runs before
        // setVideo so the toolbar field is usually set when fullscreen handlers touch it.
        tempPlayer = (ComStandardGSYVideoPlayer) getActivity().findViewById(R.id.svp_video_view);
        initTitle();
        setVideo(videoPath);
    }

    public void setVideo(String url) {
        tempPlayer.getTitleTextView().setVisibility(View.GONE);
        tempPlayer.getBackButton().setVisibility(View.GONE);
        // The back button is hidden, but its listener is still set; if shown, it releases the
        // player before finishing the activity.
        tempPlayer.getBackButton().setOnClickListener(view -> {
            tempPlayer.release();
            getActivity().finish();
        });

        orientationUtils = new OrientationUtils(getActivity(), tempPlayer);
        // Rotation stays off until onPrepared enables it, so the screen cannot rotate before the
        // video can play.
        orientationUtils.setEnable(false);

        // PlayerFactory.setPlayManager is a static setting, so the platform player backend also
        // applies to players created after this one.
        PlayerFactory.setPlayManager(SystemPlayerManager.class);//系统模式
        // Auto-rotate and auto-full-by-size are off, so fullscreen is entered only through the
        // fullscreen button handler below. Cache-with-play stores the stream under the dflq_cache
        // folder while it plays.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setLooping(false)
                .setCacheWithPlay(true)
                .setCachePath(FileUtils.getCacheDir(getActivity(), "dflq_cache"))
                .setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // setVideo assigns orientationUtils before build, so in the normal flow
                        // this check passes and rotation is enabled.
                        if (orientationUtils == null) {
                            throw new NullPointerException("initVideo() or initVideoBuilderMode() first");
                        }
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Leaving fullscreen returns the screen to portrait and restores the
                            // toolbar that the fullscreen button hid.
                            orientationUtils.backToProtVideo();
                        }
                        if (mIovToolbar != null) {
                            mIovToolbar.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .setLockClickListener((view, lock) -> {
                    // Locking the player disables rotation and unlocking enables it again, so a
                    // locked screen cannot rotate.
                    if (orientationUtils != null) {
                        orientationUtils.setEnable(!lock);
                    }
                }).build(tempPlayer);

        //点击全屏切换横竖屏
        tempPlayer.getFullscreenButton().setOnClickListener(view -> {
            // When the helper does not report landscape (1), it rotates first, then the player
            // opens its fullscreen window with the toolbar hidden.
            if (orientationUtils.getIsLand() != 1) {
                //直接横屏
                orientationUtils.resolveByClick();
            }
            if (mIovToolbar != null) {
                mIovToolbar.setVisibility(View.GONE);
            }
            tempPlayer.startWindowFullscreen(getActivity(), true, true);
        });

        // Starts loading; onPrepared fires later, and only then does rotation become possible.
        tempPlayer.startPlayLogic();
    }

    private void initTitle() {
        mIovToolbar = (IovToolbar) getActivity().findViewById(R.id.tb_activity_bar);
        // Empty title; the up arrow goes through the activity's own back handling.
        mIovToolbar.setHomeAsUp("", view -> {
            getActivity().onBackPressed();
        });
        mIovToolbar.setMenuIcon(R.mipmap.icon_save_download);
        mIovToolbar.setMenuClickListener(view -> downloadVideo());
        SystemUiUtils.setStatusBarDarkMode(getActivity());
    }

    /**
     * Pauses the active player, then downloads videoPath to the cache folder under a timestamp
     * name. For example, at millis 1234 with a suffix parsed as mp4, the file is named 1234.mp4.
     */
    private void downloadVideo() {
        if (tempPlayer != null) {
            (tempPlayer.getCurrentPlayer()).onVideoPause();
        }

        String downloadPath = FileUtils.getCacheDir(getActivity(), DISK_VIDEO_SUBDIR).getPath();
        String suffix = FileUtils.parseSuffix(videoPath);
        String fileName = System.currentTimeMillis() + "." + suffix;

        DownloadUtils downloadUtil = new DownloadUtils();
        downloadUtil.download(videoPath, downloadPath, fileName, new DownloadUtils.OnDownloadListener() {

            @Override
            public void onDownloadSuccess(File file) {
                // Each callback posts to the UI thread before it touches loading views or toasts.
                getActivity().runOnUiThread(() -> {
                    hideLoadingView();
                    StateToast.show(getActivity(), "已保存到系统相册");
                    // The toast is shown before the album save is called, so it appears even if
                    // that save does not complete.
                    FileUtils.saveVideo2Album(getActivity(), file);
                });
            }

            @Override
            public void onDownloading(int progress) {
                // The progress value becomes the loading label; for example, 42 shows as "42%".
                getActivity().runOnUiThread(() -> showLoadingView(false, progress + "%"));
            }

            @Override
            public void onDownloadFailed(Exception e) {
                getActivity().runOnUiThread(() -> {
                    hideLoadingView();
                    StateToast.show(getActivity(), "下载失败");
                });
            }
        });
    }

    @Override
    public void onPause() {
        if (tempPlayer != null) {
            (tempPlayer.getCurrentPlayer()).onVideoPause();
        }
    }

    @Override
    public void onResume() {
        if (tempPlayer != null) {
            // getCurrentPlayer targets the active player instance, so a fullscreen copy is resumed
            // too.
            tempPlayer.getCurrentPlayer().onVideoResume(false);
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The orientation listener is released before the player, and the player field is nulled
        // so later pause or resume calls skip it.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

        if (tempPlayer != null) {
            tempPlayer.release();
            tempPlayer = null;
        }
    }

    @Override
    public Class onCreatePresenter() {
        return null;
    }

    /**
     * Restores portrait first, then lets the library close any fullscreen window attached to the
     * activity.
     */
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        GSYVideoManager.backFromWindowFull(getActivity());
    }
}
