/*
 * Drives a dashcam through its SDK and reports the results to PreviewView: it reads capabilities
 * and current settings, switches audio recording, takes photos, and starts or stops recordings.
 * Requests are sent either directly or from a cached thread pool through runThread. SDK callbacks
 * usually go through postMainThread before they touch the view. switchSoundSetting, takePhoto,
 * startRecord and stopShortRecord first check the DashcamApi connection and return with a toast
 * when it is down. A completed photo or recording posts MemoryCardRefresh on RxBus so the memory
 * card listing reloads. finishCount is state shared between takePhoto and its callbacks.
 */
package com.belnoria.belnoria.car.presenter.drivingDrecorder;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.event.MemoryCardRefresh;
import com.belnoria.belnoria.car.view.drivingDrecorder.PreviewView;
import com.hikvision.dashcamsdkpre.AllParamWithChanBO;
import com.hikvision.dashcamsdkpre.BaseBO;
import com.hikvision.dashcamsdkpre.DashcamApi;
import com.hikvision.dashcamsdkpre.GetAllCurrentSettingsBO;
import com.hikvision.dashcamsdkpre.GetBasicCapabilitiesBO;
import com.hikvision.dashcamsdkpre.RTSPServerBO;
import com.hikvision.dashcamsdkpre.SetSettingDTO;
import com.hikvision.dashcamsdkpre.StartRecordBO;
import com.hikvision.dashcamsdkpre.StartRecordDTO;
import com.hikvision.dashcamsdkpre.StopRecordBO;
import com.hikvision.dashcamsdkpre.StopRecordDTO;
import com.hikvision.dashcamsdkpre.TakePhotoBO;
import com.hikvision.dashcamsdkpre.TakePhotoDTO;
import com.hikvision.dashcamsdkpre.api.CapabilityApi;
import com.hikvision.dashcamsdkpre.api.ControlApi;
import com.hikvision.dashcamsdkpre.api.GettingApi;
import com.hikvision.dashcamsdkpre.api.SettingApi;
import com.hikvision.dashcamsdkpre.enums.ChannelType;
import com.hikvision.dashcamsdkpre.enums.ImageCapability.VideoResolutionType;
import com.hikvision.dashcamsdkpre.enums.RecordType;
import com.hikvision.dashcamsdkpre.listener.DashcamResponseListener;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PreviewPresenter extends ComIovPresenter<PreviewView> {


    /**
     * A cached pool reuses idle threads and creates new ones on demand, so a task passed to
     * runThread never waits behind a busy one.
     */
    private ExecutorService mCacheThreadPool;
    /**
     * Static, so all instances share one main-looper Handler, created lazily by postMainThread.
     */
    private static Handler mHandler;
    /**
     * Counts down the photo callbacks still expected for the current takePhoto call; it is written
     * both by the caller and by the SDK callbacks.
     */
    int finishCount = 0;

    public PreviewPresenter() {
        mCacheThreadPool = Executors.newCachedThreadPool();
    }

    public void startPreview() {
        CapabilityApi.getBasicCapabilities(new DashcamResponseListener<GetBasicCapabilitiesBO>() {
            @Override
            public void onDashcamResponseSuccess(GetBasicCapabilitiesBO getBasicCapabilitiesBO) {
                // Takes the first entry of the server list, which must be non-empty; its URL and
                // auth are only logged here.
                RTSPServerBO rtspServerBO = (RTSPServerBO) getBasicCapabilitiesBO.getRTSPServerList().get(0);
                LogUtils.e("获取能力集指令成功，preUrl=" + rtspServerBO.getUrl() + "  auth=" + rtspServerBO.getAuth());
            }

            @Override
            public void onDashcamResponseFailure(BaseBO baseBO) {

            }
        });
    }

    /**
     * Runs the settings query on a pool thread and applies only the first channel's values, on the
     * main thread.
     */
    public void initSetting() {

        runThread(() -> {
            GettingApi.getAllCurrentSettings(new DashcamResponseListener<GetAllCurrentSettingsBO>() {
                @Override
                public void onDashcamResponseSuccess(final GetAllCurrentSettingsBO allCurrentSettingsBO) {
                    postMainThread(() -> {
                        List<AllParamWithChanBO> allParamWithChanBOList = allCurrentSettingsBO.getAllParamWithChanBOList();
                        if(allParamWithChanBOList!=null && allParamWithChanBOList.size()>0){
                            // A null switch value is skipped, which leaves the view's sound state
                            // as it is.
                            Boolean soundSwitch = allParamWithChanBOList.get(0).isSoundSwitch();
                            if (soundSwitch!=null) {
                                mBaseIovView.updateSoundInfSuccess(soundSwitch);
                            }
                            VideoResolutionType resolution = allParamWithChanBOList.get(0).getResolution();
                            if (resolution!=null) {
                                // RESOLUTION_0 shows as "1080P" and RESOLUTION_1 as "720P"; any
                                // other value leaves the view's resolution unchanged.
                                switch (resolution) {
                                    case RESOLUTION_0:
                                        mBaseIovView.initResolution("1080P");
                                        break;
                                    case RESOLUTION_1:
                                        mBaseIovView.initResolution("720P");
                                        break;
                                }
                            }
                        }

                    });


                }

                @Override
                public void onDashcamResponseFailure(BaseBO baseBO) {
                    LogUtils.e("获取麦克风状态:" + GsonHelper.jsonString(baseBO));
                }
            });


        });
    }

    public void switchSoundSetting(final boolean isOpen) {
        if (!DashcamApi.getInstance().isConnected()) {
            showToast("行车记录仪连接未成功，请检查wifi设置");
            return;
        }
        // Both callbacks hide the loading view, so every path after this point clears it.
        showLoadingView();
        SetSettingDTO setSettingDTO = new SetSettingDTO();
        // Channel 1 is the channel this presenter addresses for settings and for recording.
        setSettingDTO.setChanNo(1);
        // 录像设置

        setSettingDTO.setSoundSwitch(isOpen);
        SettingApi.setParam(setSettingDTO, new DashcamResponseListener<BaseBO>() {
            @Override
            public void onDashcamResponseSuccess(BaseBO baseBO) {
                hideLoadingView();
                mBaseIovView.updateSoundInfSuccess(isOpen);
                LogUtils.e("修改录像设置成功，录音是否打开" + isOpen);
            }

            @Override
            public void onDashcamResponseFailure(BaseBO baseBO) {
                ToastUtils.showShort(baseBO.getErrorMsg());
                hideLoadingView();
                LogUtils.e("修改录像设置失败:" + GsonHelper.jsonString(baseBO));
            }
        });

    }

    /**
     * Example: photoNumber 3 sets finishCount to 3. The callbacks that bring it to 2 and 1 return
     * early, and only the one that reaches 0 reports to the user, whether it succeeded or failed.
     */
    public void takePhoto(final int photoNumber) {
        if (!DashcamApi.getInstance().isConnected()) {
            ToastUtils.showShort("行车记录仪连接未成功，请检查wifi设置");
            return;
        }
        LogUtils.e("开始拍照：count=" + photoNumber);

        finishCount = photoNumber;
        runThread(() -> {

            TakePhotoDTO takePhotoDTO = new TakePhotoDTO();
            takePhotoDTO.setChannelType(ChannelType.FRONT);
            // A single request asks the device for photoNumber shots on the front channel at this
            // interval.
            takePhotoDTO.setInterval(3);
            takePhotoDTO.setNumber(photoNumber);


            ControlApi.takePhoto(takePhotoDTO, new DashcamResponseListener<TakePhotoBO>() {
                @Override
                public void onDashcamResponseSuccess(final TakePhotoBO takePhotoBO) {
                    finishCount--;
                    LogUtils.e("拍照成功：finishCount=" + finishCount);
                    if (finishCount > 0) {
                        return;
                    }
                    postMainThread(() -> {
                        // The completion toast and the card refresh need a non-empty file path in
                        // the final callback's result.
                        if (!TextUtils.isEmpty(takePhotoBO.getFilePath())) {
                            showToast("拍照完成，请在存储卡内查看");
                            RxBus.getInstance().post(new MemoryCardRefresh());
                        }
                    });
                }

                @Override
                public void onDashcamResponseFailure(final BaseBO baseBO) {
                    finishCount--;
                    if (finishCount > 0) {
                        return;
                    }
                    postMainThread(() ->
                            ToastUtils.showShort(getErrorMsg(baseBO.getResult())));
                    LogUtils.e("抓拍失败:" + GsonHelper.jsonString(baseBO));
                }
            });
        });
    }

    public void startRecord(final int type) {
        if (!DashcamApi.getInstance().isConnected()) {
            ToastUtils.showShort("行车记录仪连接未成功，请检查wifi设置");
            return;
        }
        // The view switches to recording before the request is sent; every failure path resets it
        // with recordSuccess(type, false).
        mBaseIovView.recordSuccess(type, true);
        runThread(() -> {
            StartRecordDTO startRecordDTO = new StartRecordDTO();
            startRecordDTO.setChanNo(1);
            // Type 0 requests a manual recording; any other type starts a time-lapse recording.
            startRecordDTO.setRecordType(type == 0 ? RecordType.MANUAL_RECORD : RecordType.TIME_LAPSE_RECORD);
            ControlApi.startRecord(startRecordDTO, new DashcamResponseListener<StartRecordBO>() {
                @Override
                public void onDashcamResponseSuccess(StartRecordBO startRecordBO) {
                    // This callback finishes only a manual recording. A successful time-lapse
                    // start leaves the view recording until stopShortRecord succeeds.
                    if (type == 0) {
                        postMainThread(() ->
                                mBaseIovView.recordSuccess(type, false));
                        ToastUtils.showShort("录像完成，请在存储卡内查看");
                        RxBus.getInstance().post(new MemoryCardRefresh());
                    }
                }

                @Override
                public void onDashcamResponseFailure(final BaseBO baseBO) {
                    postMainThread(() -> {
                        if (type == 0) {
                            mBaseIovView.recordSuccess(type, false);
                        } else {
                            // A failed time-lapse start resets the view here and is also ended
                            // through stopShortRecord.
                            mBaseIovView.recordSuccess(type, false);
                            stopShortRecord();
                        }
                        ToastUtils.showShort(getErrorMsg(baseBO.getResult()));
                    });
                    LogUtils.e("开始录像失败:" + GsonHelper.jsonString(baseBO));

                }
            });
        });
    }

    /**
     * Stops the time-lapse recording on channel 1. On success it resets the view for type 1 and
     * posts MemoryCardRefresh; on failure it shows the mapped error.
     */
    public void stopShortRecord() {
        if (!DashcamApi.getInstance().isConnected()) {
            ToastUtils.showShort("行车记录仪连接未成功，请检查wifi设置");
            return;
        }
        StopRecordDTO stopRecordDTO = new StopRecordDTO();
        stopRecordDTO.setChanNo(1);
        stopRecordDTO.setRecordType(RecordType.TIME_LAPSE_RECORD);
        ControlApi.stopRecord(stopRecordDTO, new DashcamResponseListener<StopRecordBO>() {
            @Override
            public void onDashcamResponseSuccess(StopRecordBO startRecordBO) {
                postMainThread(() ->
                        mBaseIovView.recordSuccess(1, false));
                ToastUtils.showShort("录像完成，请在存储卡内查看");
                RxBus.getInstance().post(new MemoryCardRefresh());
            }

            @Override
            public void onDashcamResponseFailure(final BaseBO baseBO) {
                postMainThread(() ->
                        ToastUtils.showShort(getErrorMsg(baseBO.getResult())));
                LogUtils.e("停止录像失败:" + GsonHelper.jsonString(baseBO));
            }
        });
    }

    /**
     * Looks the code up in the parallel arrays error_code_list and error_reason_list. A code at
     * index 2 of the code array returns the message at index 2, and an unknown code falls back to
     * the first message. Both arrays must stay aligned in order and length.
     */
    public String getErrorMsg(int code) {
        Resources resources = mBaseIovView.getActivity().getResources();
        int[] errorCodeList = resources.getIntArray(R.array.error_code_list);
        String[] errorMsgList = resources.getStringArray(R.array.error_reason_list);

        String msg = null;
        for (int i = 0, length = errorCodeList.length; i < length; i++) {
            int code1 = errorCodeList[i];
            if (code1 == code) {
                msg = errorMsgList[i];
                break;
            }
        }
        return msg == null ? errorMsgList[0] : msg;
    }

    /**
     * Every task goes to the cached pool, so tasks from consecutive calls may run at the same time
     * and in any order.
     */
    public void runThread(Runnable runnable) {
        mCacheThreadPool.execute(runnable);
    }

    /**
     * Creates the static main-looper Handler on first use; posted runnables then run on the main
     * thread in the order they were posted.
     */
    public void postMainThread(Runnable runnable) {

        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        mHandler.post(runnable);

    }
}
