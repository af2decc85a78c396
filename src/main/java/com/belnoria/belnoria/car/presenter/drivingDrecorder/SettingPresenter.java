/*
 * Reads and changes a dashcam's settings through the Hikvision dashcam SDK for a SettingView
 * screen. Each SDK request is started on a worker thread from a cached thread pool. Successful
 * results are sent back to the main thread through a shared Handler, and the matching view init
 * method is called there. Formatting the card and a factory reset both require a live dashcam
 * connection and show a loading view while they run. On success they reload storage info or all
 * data. On failure they turn the SDK result code into a text message with getErrorMsg.
 */
package com.belnoria.belnoria.car.presenter.drivingDrecorder;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.view.drivingDrecorder.SettingView;
import com.hikvision.dashcamsdkpre.BaseBO;
import com.hikvision.dashcamsdkpre.DashcamApi;
import com.hikvision.dashcamsdkpre.FormatStorageDeviceDTO;
import com.hikvision.dashcamsdkpre.GetAllCurrentSettingsBO;
import com.hikvision.dashcamsdkpre.GetDeviceInfoBO;
import com.hikvision.dashcamsdkpre.GetStorageInfoBO;
import com.hikvision.dashcamsdkpre.GetStorageInfoDTO;
import com.hikvision.dashcamsdkpre.api.ControlApi;
import com.hikvision.dashcamsdkpre.api.GettingApi;
import com.hikvision.dashcamsdkpre.listener.DashcamResponseListener;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.log.LogUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SettingPresenter extends ComIovPresenter<SettingView> {

    /**
     * Static, so every instance of this presenter shares one main-looper Handler; postMainThread
     * creates it lazily on first use.
     */
    private static Handler mHandler;
    /**
     * 缓存线程池，用于执行行车记录仪请求
     */
    private ExecutorService mCacheThreadPool = Executors.newCachedThreadPool();

    /**
     * Starts three independent requests: settings, device info and storage info. Their results can
     * reach the view in any order. If the settings or device-info request fails, nothing is shown
     * and the view is not updated.
     */
    public void getInitData() {
        runThread(() -> {
            GettingApi.getAllCurrentSettings(new DashcamResponseListener<GetAllCurrentSettingsBO>() {
                @Override
                public void onDashcamResponseSuccess(GetAllCurrentSettingsBO allCurrentSettingsBO) {
                    postMainThread(() -> mBaseIovView.initCurrentSetting(allCurrentSettingsBO));
                }
                @Override
                public void onDashcamResponseFailure(BaseBO baseBO) {
                }
            });
        });
        runThread(() -> {
            GettingApi.getDeviceInfo(new DashcamResponseListener<GetDeviceInfoBO>() {
                @Override
                public void onDashcamResponseSuccess(GetDeviceInfoBO deviceInfoBO) {
                    postMainThread(() -> mBaseIovView.initDeviceInfo(deviceInfoBO));
                }
                @Override
                public void onDashcamResponseFailure(BaseBO baseBO) {
                }
            });
        });
        initStorageInfo();
    }

    /**
     * The storage request targets driver 1. The same value is used when formatting in formatCard.
     */
    public void initStorageInfo() {
        runThread(() -> {
            GetStorageInfoDTO getStorageInfoDTO = new GetStorageInfoDTO();
            getStorageInfoDTO.setDriver(1);
            GettingApi.getStorageInfo(getStorageInfoDTO, new DashcamResponseListener<GetStorageInfoBO>() {
                @Override
                public void onDashcamResponseSuccess(GetStorageInfoBO getStorageInfoBO) {
                    postMainThread(() -> mBaseIovView.initStorageInfo(getStorageInfoBO));
                }
                // The toast and hideLoadingView are called directly inside this callback; only the
                // view update goes through postMainThread.
                @Override
                public void onDashcamResponseFailure(BaseBO baseBO) {
                    ToastUtils.showShort(getErrorMsg(baseBO.getResult()));
                    hideLoadingView();
                    LogUtils.e("获取储存卡:" + GsonHelper.jsonString(baseBO));
                    // Passes null so the view can show an empty or failed storage state;
                    // initStorageInfo in the view must accept null.
                    postMainThread(() -> mBaseIovView.initStorageInfo(null));
                }
            });
        });
    }

    /**
     * Checks the connection first, so no loading view is shown and no request is made when the
     * dashcam is offline.
     */
    public void formatCard() {
        if (!DashcamApi.getInstance().isConnected()) {
            ToastUtils.showShort("行车记录仪连接未成功，请检查wifi设置");
            return;
        }
        showLoadingView(false, "正在格式化");
        runThread(() -> {
            FormatStorageDeviceDTO formatStorageDeviceDTO = new FormatStorageDeviceDTO();
            formatStorageDeviceDTO.setDriver(1);
            ControlApi.formatStorageDevice(formatStorageDeviceDTO, new DashcamResponseListener<BaseBO>() {
                @Override
                public void onDashcamResponseSuccess(BaseBO baseBO) {
                    ToastUtils.showShort("格式化成功");
                    // Starts a new async storage query so the view shows the card after
                    // formatting; it runs on its own pool thread while the loading view is hidden
                    // here.
                    initStorageInfo();
                    hideLoadingView();
                }
                @Override
                public void onDashcamResponseFailure(BaseBO baseBO) {
                    ToastUtils.showShort(getErrorMsg(baseBO.getResult()));
                    hideLoadingView();
                    LogUtils.e("抓拍失败:" + GsonHelper.jsonString(baseBO));
                }
            });
        });

    }

    public void restoreSetting() {
        if (!DashcamApi.getInstance().isConnected()) {
            ToastUtils.showShort("行车记录仪连接未成功，请检查wifi设置");
            return;
        }
        showLoadingView(false, "正在恢复出厂设置");
        runThread(() -> {
            ControlApi.factoryReset(new DashcamResponseListener<BaseBO>() {
                @Override
                public void onDashcamResponseSuccess(BaseBO baseBO) {
                    ToastUtils.showShort("恢复出厂设置成功");
                    hideLoadingView();
                    // Reloads settings, device info and storage, because a factory reset can
                    // change all three.
                    getInitData();
                }
                @Override
                public void onDashcamResponseFailure(BaseBO baseBO) {
                    ToastUtils.showShort(getErrorMsg(baseBO.getResult()));
                    hideLoadingView();
                    LogUtils.e("抓拍失败:" + GsonHelper.jsonString(baseBO));
                }
            });
        });
    }

    /**
     * Each call submits one task to the cached pool; the SDK call and its callbacks start from
     * that pool thread.
     */
    public void runThread(Runnable runnable) {
        mCacheThreadPool.execute(runnable);
    }

    public void postMainThread(Runnable runnable) {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        mHandler.post(runnable);
    }

    /**
     * Looks up the code in error_code_list and returns the entry at the same index of
     * error_reason_list. The two arrays must be index-aligned. If the code is not found, it falls
     * back to the first reason. For example, with codes [0, 5] and a result code of 9, no match is
     * found and reasonList[0] is returned. The method needs the view's Activity to read the
     * resources.
     */
    public String getErrorMsg(int errorCode) {
        Resources res = mBaseIovView.getActivity().getResources();
        int[] errorCodeList = res.getIntArray(R.array.error_code_list);
        String[] reasonList = res.getStringArray(R.array.error_reason_list);
        String reason = null;
        int len = errorCodeList.length;
        for (int i = 0; i < len; i++) {
            if (errorCodeList[i] == errorCode) {
                reason = reasonList[i];
                break;
            }
        }
        if (reason == null) {
            return reasonList[0];
        }
        return reason;
    }

}
