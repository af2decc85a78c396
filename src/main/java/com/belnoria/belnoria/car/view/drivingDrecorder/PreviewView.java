/*
 * Drives a dash-camera preview screen: a TextureView shows the live RTSP stream through a Hik
 * preview player, and four tabs (snapshot, five-shot burst, recording, time-lapse recording)
 * decide what the camera button asks the presenter to do. The public methods recordSuccess,
 * updateSoundInfSuccess and initResolution update the flags isRecording and isShortRecording and
 * the labels, and start or stop the timers. The tab listener and both timers read currentIndex, so
 * labels and time text only change while the matching tab is shown and are rebuilt from the flags
 * on switching back.
 */
package com.belnoria.belnoria.car.view.drivingDrecorder;

import com.belnoria.belnoria.car.util.DvrAddress;
import android.graphics.SurfaceTexture;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.utils.IntervalClickUtils;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.presenter.drivingDrecorder.PreviewPresenter;
import com.hikvision.dashcamsdkpre.DashcamApi;
import com.hikvision.playerlibrary.HikPreviewPlayer;
import com.hikvision.playerlibrary.HikVideoCallBack;
import com.hikvision.playerlibrary.HikVideoModel;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;
import com.tencent.cloud.uikit.widget.tabsegment.listener.OnTabSelectListener;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

/**
 * <pre>
 *     description: 预览
 * </pre>
 */
public class PreviewView extends BaseIovView<PreviewPresenter> {

    @BindView(R2.id.itb_toolbar)
    IovToolbar mItbToolbar;
    @BindView(R2.id.com_tab)
    SlidingTabLayout mComTab;
    @BindView(R2.id.tv_preview)
    TextureView mTvPreview;
    @BindView(R2.id.stv_resolution)
    ShapeTextView mStvResolution;
    @BindView(R2.id.tv_radio)
    TextView mTvRadio;
    @BindView(R2.id.iv_camera)
    ImageView mIvCamera;
    @BindView(R2.id.tv_start_record)
    TextView mTvCamera;
    @BindView(R2.id.tv_time)
    TextView mTvTime;


    /**
     * Mirrors the last state passed to updateSoundInfSuccess; a tap on the sound toggle asks for
     * the opposite of it.
     */
    private boolean isRadioOpen = false;
    /**
     * 当前tab下标
     */
    private int currentIndex = 0;
    /**
     * 是否正在录制
     */
    private volatile boolean isRecording = false;
    /**
     * 是否正在缩时录制
     */
    private volatile boolean isShortRecording = false;
    /**
     * 缩时录像开始的时间
     */
    private long startShortRecordingTime = 0;
    /**
     * 缩时录像计时
     */
    Timer mShortRecordingTimer;
    /**
     * 普通录像计时
     */
    CountDownTimer mRecordingTimer;
    /**
     * 提示窗
     */
    ComTipDialog mShortRecordTip;
    /**
     * 录像提示窗
     */
    ComTipDialog mRecordingTip;
    /**
     * Pads minute and second parts to two digits, so 5 becomes "05".
     */
    DecimalFormat format = new DecimalFormat("00");
    /**
     * Replaced on each startPreview call; released in startPreview or onDestroy.
     */
    private HikPreviewPlayer hikPreviewPlayer;
    /**
     * Set true once a preview is requested and false when stopPreview stops an existing player.
     */
    private boolean isPreview;

    @Override
    public int getLayoutResId() {
        return R.layout.framgent_preview;
    }

    /**
     * The stream starts from onSurfaceTextureAvailable, so the player only runs once the
     * TextureView has a SurfaceTexture to draw into, and the presenter is told at the same moment.
     */
    @Override
    public void onComplete() {
        initToolbar();
        initTab();
        mTvPreview.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                String rtspUrl = DvrAddress.RTSP_PREVIEW;
                startPreview(rtspUrl);
                mPresenter.startPreview();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Settings are reloaded from the presenter on every resume, not only on first creation.
        mPresenter.initSetting();
    }

    /**
     * 初始化Toolbar
     */
    public void initToolbar() {
        mItbToolbar.setTitle("行车记录仪");
        mItbToolbar.setTitleColor(getActivity().getColor(R.color.black));
        mItbToolbar.setCloseOnRight(false);
        mItbToolbar.setHomeAsUpListener(v -> getActivity().onBackPressed());
        mItbToolbar.setColorToolbar(getActivity().getColor(R.color.black));
    }

    public void initResolution(String resolution) {
        // A null or empty resolution hides the badge instead of showing an empty label.
        if (!TextUtils.isEmpty(resolution)) {
            mStvResolution.setText(resolution);
            mStvResolution.setVisibility(View.VISIBLE);
        } else {
            mStvResolution.setVisibility(View.GONE);
        }
    }

    /**
     * 音频操作成功
     */
    public void updateSoundInfSuccess(Boolean isOpen) {
        if (isOpen) {
            mTvRadio.setText("录音已开启");
            mTvRadio.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_radio_open, 0, 0);
        } else {
            mTvRadio.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_radio_close, 0, 0);
            mTvRadio.setText("录音已关闭");
        }
        // Stored after the label changes, so the next tap on the toggle requests the opposite of
        // this confirmed state.
        isRadioOpen = isOpen;
    }

    /**
     * 录像操作成功
     */
    public void recordSuccess(int type, boolean isRecording) {
        // Type 0 is normal recording and any other value is time-lapse; the parameter isRecording
        // shadows the field, so this.isRecording is the stored flag. Flags and timers are always
        // updated, but the labels only when the matching tab (2 or 3) is current.
        if (type == 0) {
            if (isRecording) {
                this.isRecording = true;
                startTimer();
                if (currentIndex == 2) {
                    mTvCamera.setText("录像中");
                    mTvTime.setVisibility(View.VISIBLE);
                    mIvCamera.setImageResource(R.mipmap.icon_video_recording);
                }

            } else {
                this.isRecording = false;
                stopTimer();
                if (currentIndex == 2) {
                    mTvCamera.setText("开始录像");
                    mTvTime.setVisibility(View.GONE);
                    // Restores the full ten-second countdown text for the next start.
                    mTvTime.setText("00:10");
                    mIvCamera.setImageResource(R.mipmap.icon_video_record);
                }

            }
        } else {
            if (isRecording) {
                this.isShortRecording = true;
                // The elapsed-time display is computed from this start time rather than by
                // counting ticks, so a late or skipped tick does not make it drift.
                startShortRecordingTime = System.currentTimeMillis();
                startShortTimer();
                if (currentIndex == 3) {
                    mTvCamera.setText("缩时录像中");
                    mTvTime.setVisibility(View.VISIBLE);
                    mTvTime.setText("00:00");
                    mIvCamera.setImageResource(R.mipmap.icon_video_delayed_recording);
                }

            } else {
                this.isShortRecording = false;
                stopShortTimer();
                if (currentIndex == 3) {
                    mTvCamera.setText("开始缩时录像");
                    mTvTime.setVisibility(View.GONE);
                    mIvCamera.setImageResource(R.mipmap.icon_video_delayed_record);
                }

            }
        }
    }

    /**
     * 初始化tab
     */
    private void initTab() {
        mComTab.setTitles(Arrays.asList("抓拍", "5连拍", "录像", "缩时录像"));
        mComTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Leaving tab 3 while a time-lapse is running is refused: the selection is forced
                // back to 3, the stop prompt is shown and currentIndex stays unchanged. Normal
                // recording has no such guard; it ends on its own when its ten-second countdown
                // finishes.
                if (currentIndex == 3 && currentIndex != position && isShortRecording) {
                    mComTab.updateTabSelection(3);
                    showShortTip();
                    return;
                }
                currentIndex = position;
                switch (currentIndex) {
                    case 0:
                        mTvRadio.setVisibility(View.GONE);
                        mTvCamera.setText("开始抓拍");
                        mIvCamera.setImageResource(R.mipmap.icon_camera);
                        mTvTime.setVisibility(View.GONE);
                        break;
                    case 1:
                        mTvRadio.setVisibility(View.GONE);
                        mTvCamera.setText("5连拍");
                        mIvCamera.setImageResource(R.mipmap.icon_camera_conti);
                        mTvTime.setVisibility(View.GONE);
                        break;
                    case 2:
                        mTvRadio.setVisibility(View.VISIBLE);
                        // Rebuilt from the flag because timer ticks skip the label while another
                        // tab is shown.
                        if (isRecording) {
                            mTvCamera.setText("录像中");
                            mTvTime.setVisibility(View.VISIBLE);

                            mIvCamera.setImageResource(R.mipmap.icon_video_recording);
                        } else {
                            mTvCamera.setText("开始录像");
                            mTvTime.setVisibility(View.GONE);
                            mIvCamera.setImageResource(R.mipmap.icon_video_record);
                        }
                        break;
                    case 3:
                        mTvRadio.setVisibility(View.VISIBLE);
                        if (isShortRecording) {
                            mTvCamera.setText("缩时录像中");
                            mTvTime.setVisibility(View.VISIBLE);
                            mIvCamera.setImageResource(R.mipmap.icon_video_delayed_recording);
                        } else {
                            mTvCamera.setText("开始缩时录像");
                            mTvTime.setVisibility(View.GONE);
                            mIvCamera.setImageResource(R.mipmap.icon_video_delayed_record);
                        }
                        break;
                }

            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Selects the first tab as the start state, matching currentIndex 0.
        mComTab.updateTabSelection(0);
    }

    @Override
    public Class<PreviewPresenter> onCreatePresenter() {
        return PreviewPresenter.class;
    }

    @OnClick(R2.id.tv_radio)
    public void OnClickRadio(View view) {
        // The label is not changed here; it only updates when updateSoundInfSuccess reports the
        // result.
        mPresenter.switchSoundSetting(!isRadioOpen);
    }

    @OnClick(R2.id.iv_camera)
    public void OnClickCamera() {
        // Rapid repeat taps are dropped first, then a disconnected dash camera stops the action
        // with a toast before any presenter call.
        if (!IntervalClickUtils.isClick()) {
            return;
        }
        if (!DashcamApi.getInstance().isConnected()) {
            ToastUtils.showShort("行车记录仪连接未成功，请检查wifi设置");
            return;
        }
        switch (currentIndex) {
            case 0:
                mPresenter.takePhoto(1);
                break;
            case 1:
                mPresenter.takePhoto(5);
                break;
            case 2:
                // On tab 2 a tap only starts recording and is ignored while recording runs; the
                // stop comes from the countdown's onFinish. On tab 3 the same button toggles start
                // and stop.
                if (!isRecording) {
                    mPresenter.startRecord(0);
                }
                break;
            case 3:
                if (!isShortRecording) {
                    mPresenter.startRecord(1);
                } else {
                    mPresenter.stopShortRecord();
                }
                break;
        }
    }

    /**
     * 显示缩时录像提示窗
     */
    private void showShortTip() {
        // Built once on first use and reused; the isShowing check keeps a second tap or tab switch
        // from showing it twice. The right button only asks the presenter to stop; the flag and
        // labels change when recordSuccess reports the stop.
        if (mShortRecordTip == null) {
            mShortRecordTip = new ComTipDialog(getActivity());
            mShortRecordTip.setTitle("提示");
            mShortRecordTip.setContentText("录制中，请终止后退出");
            mShortRecordTip.setBtnText("取消", "确认终止");
            mShortRecordTip.setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                @Override
                public void OnRightBtnClick() {
                    mPresenter.stopShortRecord();
                }
            });
        }
        if (!mShortRecordTip.isShowing()) {
            mShortRecordTip.show();
        }
    }

    /**
     * 显示录像提示窗
     */
    private void showRecordingTip() {
        // Only informs: the left button is hidden and the single right button has no listener
        // attached here.
        if (mRecordingTip == null) {
            mRecordingTip = new ComTipDialog(getActivity());
            mRecordingTip.setTitle("提示");
            mRecordingTip.setContentText("录制中，请稍后退出");
            mRecordingTip.setRightBtnText("确定");
            mRecordingTip.hideLeftBtn();
        }
        if (!mRecordingTip.isShowing()) {
            mRecordingTip.show();
        }
    }

    public void startPreview(String rtstUrl) {
        LogUtils.e("startPreview: preUrl = " + rtstUrl);
        // Any earlier player is stopped and released before being replaced, so a second surface
        // callback does not leave two streams running.
        if (hikPreviewPlayer != null) {
            hikPreviewPlayer.stopPreview();
            hikPreviewPlayer.release();
        }
        hikPreviewPlayer = new HikPreviewPlayer();
        HikVideoModel hikVideoModel = new HikVideoModel();
        hikVideoModel.setUrl(rtstUrl);
        hikVideoModel.setTextureView(mTvPreview);
        // Uses software decoding and plays no audio from the stream.
        hikVideoModel.setHardDecode(false);
        hikVideoModel.setPlaySound(false);
        hikPreviewPlayer.setVideoCallBack(new HikVideoCallBack() {
            @Override
            public void onVideoSuccess(int i, String s) {
                // Both callbacks only log; neither a success code nor a failure changes isPreview
                // or the screen.
                if (i == 226) {//226 代表成功停止
                    LogUtils.e("onVideoSuccess: stop success");
                }
                if (i == 217) {
                    LogUtils.e("onVideoSuccess: player on display");
                }
            }

            @Override
            public void onVideoFailure(int i, String s, int i1) {
                LogUtils.e("onVideoFailure: i=" + i + " s=" + s + " i1=" + i1);
            }
        });
        hikPreviewPlayer.startPreview(hikVideoModel);

        // Set as soon as the request is made, not when a success callback arrives.
        isPreview = true;
    }

    private void stopPreview() {
        // Only stops the stream; the player object is kept and released later by startPreview or
        // onDestroy.
        if (hikPreviewPlayer != null) {
            hikPreviewPlayer.stopPreview();
            isPreview = false;
        }
    }

    /**
     * 开始计时
     */
    public void startTimer() {
        mTvTime.setText("00:10");
        // Counts down ten seconds with a tick each second; the recording shown here is treated as
        // fixed at ten seconds.
        mRecordingTimer = new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks while another tab is shown leave the text alone, but the countdown keeps
                // running and onFinish still ends the recording whatever tab is current.
                if (currentIndex != 2) {
                    return;
                }
                runOnUiThread(() -> {
                    // Adding 0.5 and subtracting 1 turns the remaining time into the whole seconds
                    // still to go: 9990 ms gives 9.99 + 0.5 - 1 = 9.49, cast to 9, shown as
                    // "00:09".
                    double instance = (millisUntilFinished) / 1000.0 + 0.5;
                    long second = (int) (instance - 1);
                    String minute = format.format(second / 60);
                    String sec = format.format(second % 60);
                    mTvTime.setText(minute + ":" + sec);
                });
            }

            @Override
            public void onFinish() {
                // Ending through recordSuccess(0, false) clears the flag, cancels the timer and
                // restores the labels just as a reported stop would.
                recordSuccess(0, false);
            }
        };
        mRecordingTimer.start();
    }

    /**
     * 暂停计时
     */
    public void stopTimer() {
        if (mRecordingTimer != null) {
            mRecordingTimer.cancel();
        }
        // The null check covers calls made after unbind has cleared the view fields, as can happen
        // from onDestroy.
        if (currentIndex == 2 && mTvTime != null) {
            mTvTime.setText("00:10");
        }
    }

    /**
     * 开始计时
     */
    public void startShortTimer() {
        // A java.util.Timer runs its task on its own background thread, so the text change is
        // posted with runOnUiThread; the first run is immediate and then every second.
        mShortRecordingTimer = new Timer();
        mShortRecordingTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (currentIndex != 3) {
                    return;
                }
                runOnUiThread(() -> {
                    // Elapsed time is rounded to the nearest second: 65,400 ms gives 65.4 + 0.5 =
                    // 65.9, cast to 65, shown as "01:05".
                    double instance = (System.currentTimeMillis() - startShortRecordingTime) / 1000.0 + 0.5;
                    long second = (long) instance;
                    String minute = format.format(second / 60);
                    String sec = format.format(second % 60);
                    mTvTime.setText(minute + ":" + sec);
                });
            }
        }, 0, 1000);
    }

    /**
     * 暂停计时
     */
    public void stopShortTimer() {
        if (mShortRecordingTimer != null) {
            mShortRecordingTimer.cancel();
        }
        if (currentIndex == 3 && mTvTime != null) {
            mTvTime.setText("00:00");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the stream whenever the screen is stopped, while keeping the player for later
        // release.
        stopPreview();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled so no tick updates the screen after it is destroyed, and the
        // player is released and dropped.
        stopTimer();
        stopShortTimer();
        if (hikPreviewPlayer != null) {
            hikPreviewPlayer.release();
        }
        hikPreviewPlayer = null;
    }

    public boolean checkState() {
        // Time-lapse is checked before normal recording; true means a recording is still running
        // and its tip is now shown, false means neither is running.
        if (isShortRecording) {
            showShortTip();
            return true;
        }
        if (isRecording) {
            showRecordingTip();
            return true;
        }
        return false;
    }
}
