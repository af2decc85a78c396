/*
 * Video player that keeps the library's standard behaviour when fromPage is 0. For any other value
 * it keeps every overlay control hidden in all UI states, ignores double taps and sets a different
 * global show type while playing. Each overridden state method reads fromPage on every call, so a
 * change made through setFromPage takes effect at the next state transition. Two callbacks are
 * added: one fires on every single tap on the picture, the other after the user releases the seek
 * bar. The context and attribute constructors also replace the shared GSYVideoManager option list.
 */
package com.belnoria.belnoria.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.belnoria.belnoria.base.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.cloud.iov.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import moe.codeest.enviews.ENDownloadView;

public class ComStandardGSYVideoPlayer extends StandardGSYVideoPlayer {
    /**
     * 0 selects the base player's UI and any other value selects the hidden-controls mode; the
     * field defaults to 0.
     */
    private int fromPage;

    /**
     * Unlike the other two constructors, this one leaves the shared manager option list untouched.
     */
    public ComStandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ComStandardGSYVideoPlayer(Context context) {
        super(context);
        initGSYVideoManager();
    }

    public ComStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGSYVideoManager();
    }

    /**
     * GSYVideoManager.instance() is a process-wide singleton, so this list applies to every player
     * using it and is rebuilt each time one of these players is constructed.
     */
    private void initGSYVideoManager() {
        //精确seek，确保seekbar和画面进度对位
        List<VideoOptionModel> videoOptionModelList = new ArrayList<>();
        VideoOptionModel videoOptionModel =
                new VideoOptionModel(4, "enable-accurate-seek", 1);
        videoOptionModelList.add(videoOptionModel);
        GSYVideoManager.instance().setOptionModelList(videoOptionModelList);
    }

    @Override
    protected int getBrightnessLayoutId() {
        return R.layout.view_com_video_brightness;
    }

    @Override
    protected int getBrightnessTextId() {
        return R.id.app_video_brightness;
    }

    @Override
    protected void hideAllWidget() {
        // In hidden mode the top bar, bottom bar, bottom progress bar and start button are made
        // invisible rather than gone, so they keep their layout space.
        if(getFromPage() == 0){
            super.hideAllWidget();
            return;
        }

        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void changeUiToNormal() {
        if(getFromPage() == 0){
            super.changeUiToNormal();
            return;
        }

        // Hidden mode hides all overlays and makes the lock button gone. The start image is still
        // refreshed and the loading view reset, even though both stay hidden.
        Debuger.printfLog("changeUiToNormal");
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);

        updateStartImage();
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
    }


    @Override
    protected void changeUiToPlayingShow() {
        if(getFromPage() == 0){
            super.changeUiToPlayingShow();
            // GSYVideoType.setShowType is static, so page 0 resets it to the default each time
            // playback shows, undoing the value set by the hidden mode.
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
            return;
        }

        Debuger.printfLog("changeUiToPlayingShow");
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        updateStartImage();
        // This show type is set globally and stays in effect for every player until something
        // resets it, as the page 0 branch does.
        GSYVideoType.setShowType(-4);
    }


    @Override
    protected void changeUiToPreparingShow() {
        if(getFromPage() == 0){
            super.changeUiToPreparingShow();
            return;
        }

        Debuger.printfLog("changeUiToPreparingShow");
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        // This is the only hidden-mode state in which the thumbnail stays visible, covering the
        // surface while preparing.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
        // The loading view is started only from state 0, so repeated calls do not restart a
        // running animation. The view itself remains invisible here.
        if (mLoadingProgressBar instanceof ENDownloadView) {
            if (((ENDownloadView) mLoadingProgressBar).getCurrentState() == 0) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }
    }

    @Override
    protected void changeUiToCompleteShow() {
        if(getFromPage() == 0){
            super.changeUiToCompleteShow();
            return;
        }

        Debuger.printfLog("changeUiToCompleteShow");
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        updateStartImage();
    }

    @Override
    protected void changeUiToPauseShow() {
        if(getFromPage() == 0){
            super.changeUiToPauseShow();
            return;
        }

        Debuger.printfLog("changeUiToPauseShow");
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        updateStartImage();
        // Pause also refreshes the pause cover frame, on top of what the other hidden-mode states
        // do.
        updatePauseCover();
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        if(getFromPage() == 0){
            super.changeUiToPlayingBufferingShow();
            return;
        }

        Debuger.printfLog("changeUiToPlayingBufferingShow");
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            if (((ENDownloadView) mLoadingProgressBar).getCurrentState() == 0) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }
    }

    @Override
    protected void touchDoubleUp(MotionEvent e) {
        if(getFromPage() == 0){
            super.touchDoubleUp(e);
            return;
        }
        // 非默认页面禁止双击暂停
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // There is no return here, so the cover listener fires on every single tap in both modes,
        // after the base toggle when the mode is 0.
        if(getFromPage() == 0){
            super.onClickUiToggle(e);
        }

        if(mOnClickCoverListener != null){
            mOnClickCoverListener.onClick();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The base seek handling runs first and the listener after it, so the callback comes once
        // the release has been processed.
        super.onStopTrackingTouch(seekBar);
        LogUtils.e("----live---onStopTrackingTouch");
        if(onSeekBarStop != null){
            onSeekBarStop.onSeekBarStop();
        }
    }

    public int getFromPage() {
        return fromPage;
    }

    public void setFromPage(int fromPage) {
        this.fromPage = fromPage;
    }

    ///////////// 点击画面的事件 /////////////////////////////////////////////////////////////////
    private OnClickCoverListener mOnClickCoverListener;

    public interface OnClickCoverListener {
        void onClick();
    }

    /**
     * Only one listener is held. A later call replaces it, and passing null turns it off.
     */
    public void setOnClickCoverListener(OnClickCoverListener onClickCoverListener) {
        mOnClickCoverListener = onClickCoverListener;
    }

    ///////////// Seek之后的监听事件 /////////////////////////////////////////////////////////////////
    private onSeekBarStop onSeekBarStop;

    /**
     * Holds a single callback that runs after each seek bar release. A later call replaces it, and
     * null turns it off.
     */
    public void setOnSeekBarSTop(ComStandardGSYVideoPlayer.onSeekBarStop onSeekBarStop) {
        this.onSeekBarStop = onSeekBarStop;
    }

    public interface onSeekBarStop {
        void onSeekBarStop();
    }
}
