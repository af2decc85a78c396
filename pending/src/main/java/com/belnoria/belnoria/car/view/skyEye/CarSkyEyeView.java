/*
 * Shows a vehicle's remote camera feed through a TRTC room and closes itself after ten minutes.
 * onComplete spins a loader for 3 s; once all the sky-eye permissions are held (at once, or later
 * through onPermissionsGranted) it reads the "from" extra and shows a confirm dialog. Confirming
 * asks the presenter to init the sky eye, and setUserSigData then enters the room and starts the
 * countdown. The listener renders the remote video, takes the remote perspective from command 2
 * and closes the screen on command 3. exitRoom, run from onDestroy, tears down the TRTC instance
 * and the timer.
 */
package com.belnoria.belnoria.car.view.skyEye;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.skyEye.InitSkyEyeBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.presenter.skyEye.CarSkyEyePresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class CarSkyEyeView extends BaseIovView<CarSkyEyePresenter> {

    @BindView(R.id.live_cloud_view_main)
    TXCloudVideoView mTxcvvAnchorPreviewView;//远程路况

    @BindView(R.id.tv_phone_network)
    TextView mPhoneNetwork;//手机网络质量

    @BindView(R.id.tv_vehicle_network)
    TextView mVehicleNetwork;//车辆网络质量

    @BindView(R.id.change_views)
    TextView changeViews;//切换视角

    @BindView(R.id.loading)
    ImageView loading;


    private static final String TAG = "CarSkyEyeView";
    String userSig = null;
    private TRTCCloudDef.TRTCParams mTRTCParams;

    private TRTCCloud mTRTCCloud;
    private String mRoomId;
    private String mUserId;

    /**
     * Written by the TRTCCloudImplListener constructor, so it holds whichever activity was passed
     * to the most recent listener; onError returns early once that activity has been collected.
     */
    private WeakReference<Activity> mContext;
    private String mRemoteUserId;
    /**
     * The "from" intent extra: "living" selects the living-alarm prompt and countdown event, and
     * any other value, null included, selects the sky-eye ones.
     */
    private String from = null;
    InitSkyEyeBean initSkyEyeBean = new InitSkyEyeBean();
    /**
     * Last perspective reported by the remote side through command 2; it starts at 1, so the first
     * switch sends "2".
     */
    int perspectiveFlag = 1;

    private boolean isClickable = true;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sky_eye;
    }

    @Override
    public void onComplete() {
        loading.setVisibility(View.VISIBLE);
        // The delayed post below hides the spinner after 3000 ms, the length of one turn;
        // cancelling the dialog also hides it.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(loading, "rotation", 0f, 360f);
        objectAnimator.setDuration(3000);//设置转动的速度,3000为一圈  参数越小转的越快
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);//表示无限转动
        objectAnimator.start();//开始转动

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The binding's unbind sets loading to null, so this guard matters if unbinding
                // happens before the 3 s delay elapses.
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                }
            }
        }, 3000);

        // The screen is set up on the else path here, or in onPermissionsGranted once all the
        // requested permissions are held.
        if (!EasyPermissions.hasPermissions(getActivity(), PermissionConst.PERMISSION_SKY_EYE)) {
            requestPermissions();
        } else {
            // from must be read before showTipsDialog, because the dialog text depends on it.
            from = getmIntent().getStringExtra("from");
            Log.w(TAG, "onComplete: " + from);
            changeViews.setOnClickListener(v -> {
                sendCustomCmdMsg();
            });
            showTipsDialog();
        }
    }

    // 10 分钟后自动结束
    private CountDownTimer mTimer = new CountDownTimer(600000L, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (TextUtils.equals(from, "living")) {
                RxBus.getInstance().post(new CommonEvent(CarModelConst.END_OF_COUNTDOWN_LIVING_ALARM));
            } else {
                RxBus.getInstance().post(new CommonEvent(CarModelConst.END_OF_COUNTDOWN_SKY_EYE));
            }

            finish();
        }
    };

    @Override
    public Class<CarSkyEyePresenter> onCreatePresenter() {
        return CarSkyEyePresenter.class;
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // Checks the whole permission group again, because this callback can arrive when only some
        // of the requested permissions were granted.
        if (EasyPermissions.hasPermissions(getActivity(), PermissionConst.PERMISSION_SKY_EYE)) {
            from = getmIntent().getStringExtra("from");
            changeViews.setOnClickListener(v -> {
                sendCustomCmdMsg();
            });
            showTipsDialog();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        // Only a permanent denial gets the settings dialog; any other denial just leaves the
        // screen without the confirm dialog.
        if (EasyPermissions.somePermissionPermanentlyDenied(getActivity(), perms)) {
            // 进入设置去打开所需权限
            new AppSettingsDialog.Builder(getActivity())
                    .setTitle("权限说明")
                    .setRationale("天眼模式需要存储、相机等权限，请到系统设置界面开启对应权限！")
                    .build()
                    .show();
        }
    }


    /**
     * 申请权限
     */
    private void requestPermissions() {
        String rationale = ResourcesUtils.getString(com.belnoria.belnoria.base.R.string.permission_rationale,
                ResourcesUtils.getString(com.belnoria.belnoria.base.R.string.app_name));
        // The request code 16 << 8 evaluates to 4096; the result comes back through
        // onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.requestPermissions(new PermissionRequest.Builder(getActivity(), 16 << 8,
                PermissionConst.PERMISSION_SKY_EYE)
                .setTheme(R.style.dialog_permission_style)
                .setRationale(rationale)
                .setPositiveButtonText(R.string.setup)
                .build());
    }

    /**
     * Joins the room as an anchor, using the account id as the user id and the given signature, in
     * the live scene. It registers the listener before entering so no early callback is missed,
     * then shows the switch button and starts the 10-minute countdown.
     */
    public void enterRoom(String sig) {

        // 获取 TRTCCloud 实例
        mTRTCCloud = TRTCCloud.sharedInstance(getActivity().getApplicationContext());
        // 设置 TRTCCloud 回调，监听一些状态和错误通知
        mTRTCCloud.setListener(new TRTCCloudImplListener(getActivity()));
        // 进房参数
        mTRTCParams = new TRTCCloudDef.TRTCParams();
        mTRTCParams.sdkAppId = 0; // TRTC 应用的 SDKAppID
        mTRTCParams.userId = String.valueOf(VehicleUtil.getInstance().getAccountId());
        mTRTCParams.roomId = 1256732;
        mTRTCParams.userSig = sig;
        mTRTCParams.role = TRTCCloudDef.TRTCRoleAnchor;

        // 进行进房操作，第一个参数是进房参数，第二个参数是指定应用场景
        mTRTCCloud.enterRoom(mTRTCParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
        Log.w(TAG, "enterRoom");
        changeViews.setVisibility(View.VISIBLE);
        mTimer.start();
    }

    /**
     * Called from onDestroy and from onError on code -3301; local audio and preview are stopped
     * before leaving the room.
     */
    public void exitRoom() {
        // 先关闭音频和视频
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.stopLocalPreview();
            // 发起退房操作
            mTRTCCloud.exitRoom();
            // 清除监听器，防止内存泄漏
            mTRTCCloud.setListener(null);
            // Clearing the field makes a second call, such as onError followed by onDestroy, skip
            // the SDK teardown.
            mTRTCCloud = null;
            // 销毁 TRTCCloud 单例
            TRTCCloud.destroySharedInstance();
        }

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Outside touches don't dismiss the dialog, so the user must pick a button: the right one
     * sends the init request and the left one closes the screen.
     */
    private void showTipsDialog() {
        ComTipDialog tipDialog = new ComTipDialog(getActivity());
        tipDialog.setCanceledOnTouchOutside(false);

        if (TextUtils.equals(from, "living")) {
            tipDialog.setContentText(ResourcesUtils.getString(R.string.open_living_prompt_text));
        } else {
            tipDialog.setContentText(ResourcesUtils.getString(R.string.open_sky_eye_prompt_text));
        }
        tipDialog.setBtnText("取消", "开启");
        tipDialog.setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
            @Override
            public void OnRightBtnClick() {

                // The initial view and the scene are fixed to TOP_VIEW and SKY_EYE, whatever the
                // value of from.
                initSkyEyeBean.setVin("LSAMPLE0000000001");
                initSkyEyeBean.setInitialView("TOP_VIEW");
                initSkyEyeBean.setScene("SKY_EYE");
                Log.w(TAG, "onComplete: " + initSkyEyeBean.getExistedOrderInitialView());
                mPresenter.initSkyEye(initSkyEyeBean);
            }

            @Override
            public void OnLeftBtnClick() {
                // At this point the timer has only been built, because enterRoom starts it;
                // nulling it makes exitRoom skip it later.
                mTimer.cancel();
                mTimer = null;
                loading.setVisibility(View.GONE);
                finish();
            }
        });
        tipDialog.show();
    }

    /**
     * Toggles the view: a flag of 2 sends "1" and any other value sends "2", as command id 1 with
     * the reliable and ordered flags set. perspectiveFlag is not changed here; it changes only
     * when the remote side answers with command 2.
     */
    public void sendCustomCmdMsg() {

        try {
            byte[] data;
            if (perspectiveFlag == 2) {
                data = "1".getBytes("UTF-8");
            } else {
                data = "2".getBytes("UTF-8");
            }

            Log.w(TAG, "sendCustomCmdMsg: " + Arrays.toString(data));
            mTRTCCloud.sendCustomCmdMsg(1, data, true, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and ends the room session and timer whichever way the
        // screen closed.
        exitRoom();
    }

    public void setUserSigData(String stringStatusBean) {
        // A null signature is ignored, so no room is entered and no countdown starts.
        if (stringStatusBean != null) {
            enterRoom(stringStatusBean);
        }
    }


    protected class TRTCCloudImplListener extends TRTCCloudListener {

        public TRTCCloudImplListener(Activity activity) {
            mContext = new WeakReference<>(activity);
            Log.w(TAG, "TRTCCloudImplListener ");
        }

        // ------------------------- 视频相关的回调 ----------------------
        // 有可用的远端视频流时回调，userId：该用户的标识符，available：画面是否开启
        @Override
        public void onUserVideoAvailable(String userId, boolean available) {

            LogUtils.d(TAG, "onUserVideoAvailable  available " + available + " userId " + userId);
            // When video is available, the sender's big stream is rendered into the preview view
            // and its id is remembered; when it stops, the id is cleared and that user's big
            // stream is stopped.
            if (available) {
                mRemoteUserId = userId;

                mTRTCCloud.startRemoteView(mRemoteUserId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, mTxcvvAnchorPreviewView);
            } else {
                mRemoteUserId = "";
                mTRTCCloud.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
            }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            LogUtils.d(TAG, "sdk callback onError" + errCode + "--" + errMsg + "--" + extraInfo);
            Activity rtcRoomMainActivity = mContext.get();
            if (rtcRoomMainActivity == null) {
                return;
            }
            // Only this error code leaves the room; all others are just logged.
            if (errCode == -3301) {
                exitRoom();
            }
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
            LogUtils.d(TAG, "onNetworkQuality remoteQuality:" + remoteQuality + " --localQuality:" + localQuality);
            // Checks each remote entry: with a local quality of 4 or more, a remote quality below
            // 4 (say 2) logs the vehicle warning; a local quality below 4 (say 3) logs the phone
            // warning whatever the remote value.
            if (remoteQuality != null && remoteQuality.size() > 0) {
                Iterator<TRTCCloudDef.TRTCQuality> iterator = remoteQuality.iterator();
                while (iterator.hasNext()) {
                    TRTCCloudDef.TRTCQuality next = iterator.next();

                    LogUtils.d(TAG, "onNetworkQuality:userId = " + next.userId + ", quality = " + next.quality);
                    if (localQuality.quality >= 4) {
                        if (next.quality < 4) {

                            Log.w(TAG, "onNetworkQuality: 车辆网络不给力");
                        }

                    } else {

                        Log.w(TAG, "onNetworkQuality: 手机网络不给力");
                    }

                }
            }

        }

        @Override
        public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {

            Log.w(TAG, "onRecvCustomCmdMsg: userId:" + userId + "" +
                    " cmdID:" + cmdID + "" +
                    " seq:" + seq + "" +
                    " message:" + message);
            // Command 2 carries the new perspective as decimal text; Integer.parseInt throws
            // NumberFormatException on anything non-numeric. The bytes are decoded with the
            // platform default charset.
            switch (cmdID) {
                case 2:
                    hideLoadingView();
                    perspectiveFlag = Integer.parseInt(new String(message));
                    break;
                case 3:
                    // Finishing the screen runs the full onDestroy, not just exitRoom.
                    finish();

                    break;
                // Any other command id is ignored.
                default:

                    break;
            }
        }


        @Override
        public void onRemoteUserEnterRoom(String userId) {

        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {

        }
    }

}
