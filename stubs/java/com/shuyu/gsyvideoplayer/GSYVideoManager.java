// Stand-in for the GSYVideoPlayer library (no Maven registry serves it): only the members this app calls; decodes nothing, keeps url and state.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/** 全局唯一的播放管理：记住当前播放器、静音和播放位置。 */
public class GSYVideoManager {
    private static GSYVideoManager videoManager;

    private List<VideoOptionModel> optionModelList = new ArrayList<>();
    private boolean needMute;
    private int playPosition = -22;
    private String playTag = "";
    private GSYVideoPlayer currentPlayer;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    public List<VideoOptionModel> getOptionModelList() {
        return optionModelList;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public GSYVideoPlayer getCurrentPlayer() {
        return currentPlayer;
    }

    /** 新播放器开始时，上一个播放器回到初始状态。 */
    public void setCurrentPlayer(GSYVideoPlayer player) {
        GSYVideoPlayer previous = currentPlayer;
        currentPlayer = player;
        if (previous != null && previous != player) {
            previous.onCompletion();
        }
    }

    public void releaseMediaPlayer() {
        currentPlayer = null;
        playPosition = -22;
        playTag = "";
    }

    /** 当前播放器在全屏时退出全屏并返回 true。 */
    public static boolean backFromWindowFull(Context context) {
        GSYVideoPlayer player = instance().currentPlayer;
        if (player != null && player.isIfCurrentIsFullscreen()) {
            player.quitWindowFullscreen();
            return true;
        }
        return false;
    }

    public static void releaseAllVideos() {
        GSYVideoPlayer player = instance().currentPlayer;
        instance().releaseMediaPlayer();
        if (player != null) {
            player.onCompletion();
        }
    }
}
