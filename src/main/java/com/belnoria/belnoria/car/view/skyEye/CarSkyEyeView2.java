package com.belnoria.belnoria.car.view.skyEye;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.activity.skyEye.CarSkyEyeActivity;
import com.belnoria.belnoria.car.bean.skyEye.InitSkyEyeBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.presenter.skyEye.CarSkyEyePresenter;
import com.belnoria.belnoria.car.widget.PinDialog;
import com.belnoria.belnoria.car.widget.SkyEyeAngleView;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.nio.charset.StandardCharsets;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * 天眼模式: after the user confirms, starts a sky-eye order for the current car (whole car or
 * cabin view), enters the TRTC room with the signature the backend gives and shows the car's
 * stream, with flash and whistle behind the PIN, a direction selector, full screen, and a
 * ten-minute limit.
 */
public class CarSkyEyeView2 extends BaseIovView<CarSkyEyePresenter> {
    private static final String TAG = "CarSkyEyeView2";

    @BindView(R.id.skyEyeAngleView)
    SkyEyeAngleView mAngleView;
    @BindView(R.id.iv_flash_light)
    ImageView mIvFlashLight;
    @BindView(R.id.iv_flash_whistle)
    ImageView mIvFlashWhistle;
    @BindView(R.id.group_sky_eye)
    RadioGroup mGroupSkyEye;
    @BindView(R.id.radio_all)
    RadioButton mRbAll;
    @BindView(R.id.radio_room)
    RadioButton mRbRoom;
    @BindView(R.id.iv_fullscreen)
    ImageView mIvFullscreen;
    @BindView(R.id.player_view)
    TXCloudVideoView playerView;
    @BindView(R.id.layout_root)
    ConstraintLayout layoutRoot;
    @BindView(R.id.layout_player)
    ConstraintLayout layoutPlayer;
    @BindView(R.id.ll_loading)
    LinearLayout mLayoutLoading;
    @BindView(R.id.tv_timeout)
    TextView mTvTimeout;
    @BindView(R.id.group_control)
    Group groupControl;

    private TRTCCloud mTRTCCloud;
    private String from;
    private boolean mFullscreen;

    private CountDownTimer mTimer = new CountDownTimer(600000L, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            RxBus.getInstance().post(new CommonEvent(TextUtils.equals(from, "living")
                    ? CarModelConst.END_OF_COUNTDOWN_LIVING_ALARM : CarModelConst.END_OF_COUNTDOWN_SKY_EYE));
            exitRoom();
            groupControl.setVisibility(View.GONE);
            mTvTimeout.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sky_eye2;
    }

    @Override
    public Class<CarSkyEyePresenter> onCreatePresenter() {
        return CarSkyEyePresenter.class;
    }

    @Override
    public void onComplete() {
        from = getmIntent().getStringExtra("from");
        mTvTimeout.setVisibility(View.GONE);
        groupControl.setVisibility(View.GONE);
        mAngleView.setOnSkyEyeAngleChangeListener(state -> ((CarSkyEyeActivity) getActivity()).setActivityTitle(state.getName()));
        // The direction selector belongs to the whole-car view; the cabin view has none.
        mGroupSkyEye.setOnCheckedChangeListener((group, checkedId) -> {
            mAngleView.showAngle(checkedId == R.id.radio_all);
            sendView(checkedId == R.id.radio_all ? "1" : "2");
        });
        if (!EasyPermissions.hasPermissions(getActivity(), PermissionConst.PERMISSION_SKY_EYE)) {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(getActivity(), 16 << 8,
                    PermissionConst.PERMISSION_SKY_EYE).build());
        } else {
            showTipsDialog();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        if (EasyPermissions.hasPermissions(getActivity(), PermissionConst.PERMISSION_SKY_EYE)) {
            showTipsDialog();
        }
    }

    private void showTipsDialog() {
        ComTipDialog tipDialog = new ComTipDialog(getActivity());
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.setContentText(ResourcesUtils.getString(TextUtils.equals(from, "living")
                ? R.string.open_living_prompt_text : R.string.open_sky_eye_prompt_text));
        tipDialog.setBtnText("取消", "开启");
        tipDialog.setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
            @Override
            public void OnRightBtnClick() {
                InitSkyEyeBean bean = new InitSkyEyeBean();
                bean.setVin(VehicleUtil.getInstance().getVin());
                bean.setAccountId(VehicleUtil.getInstance().getAccountId());
                bean.setInitialView(mRbRoom.isChecked() ? "INSIDE_VIEW" : "TOP_VIEW");
                bean.setScene(TextUtils.equals(from, "living") ? "LIVING" : "SKY_EYE");
                mPresenter.initSkyEye(bean);
            }

            @Override
            public void OnLeftBtnClick() {
                finish();
            }
        });
        tipDialog.show();
    }

    /**
     * Enters the car's room as anchor; the car's stream shows once it is available. The ten minutes
     * count from here.
     */
    public void enterRoom(String vin, String accountId, String userSig, String initialView) {
        mTRTCCloud = TRTCCloud.sharedInstance(getActivity().getApplicationContext());
        mTRTCCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                if (available) {
                    mTRTCCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, playerView);
                } else {
                    mTRTCCloud.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
                }
            }

            @Override
            public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
                // 3: the car ended the session.
                if (cmdID == 3) {
                    exitRoom();
                    finish();
                }
            }
        });
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.userId = accountId;
        params.roomId = Math.abs(vin.hashCode());
        params.userSig = userSig;
        params.role = TRTCCloudDef.TRTCRoleAnchor;
        mTRTCCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
        Log.w(TAG, "enterRoom " + initialView);
        mLayoutLoading.setVisibility(View.GONE);
        groupControl.setVisibility(View.VISIBLE);
        mTimer.start();
    }

    private void sendView(String view) {
        if (mTRTCCloud != null) {
            mTRTCCloud.sendCustomCmdMsg(1, view.getBytes(StandardCharsets.UTF_8), true, true);
        }
    }

    public void exitRoom() {
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.exitRoom();
            mTRTCCloud.setListener(null);
            mTRTCCloud = null;
            TRTCCloud.destroySharedInstance();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    public void showResultToast(boolean success, String title, String reason) {
        ToastUtils.showShort(TextUtils.isEmpty(reason) ? title : title + "：" + reason);
        if (!success) {
            mLayoutLoading.setVisibility(View.GONE);
        }
    }

    public void onClickWhistle(View v) {
        showCheckPin("00117", "鸣笛");
    }

    public void onClickFlashLight(View v) {
        showCheckPin("00103", "闪灯");
    }

    private void showCheckPin(String commandCode, String commandName) {
        PinDialog pinDialog = new PinDialog(getActivity());
        pinDialog.setPinClickListener(pin -> mPresenter.sendCommand(pin, commandCode, commandName));
        pinDialog.show();
    }

    @OnClick(R.id.iv_fullscreen)
    public void onClickFullscreen(View v) {
        getActivity().setRequestedOrientation(mFullscreen ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Back leaves full screen first. */
    public boolean onBackPressed() {
        if (mFullscreen) {
            onClickFullscreen(mIvFullscreen);
            return true;
        }
        return false;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        mFullscreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        ((CarSkyEyeActivity) getActivity()).showActivityTitle(!mFullscreen);
        mGroupSkyEye.setVisibility(mFullscreen ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        exitRoom();
    }
}
