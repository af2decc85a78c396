/*
 * Connection screen for a dashcam that the phone reaches over the dashcam's Wi-Fi network. On each
 * resume, and on a confirm tap while the phone's SSID has the expected prefix, it registers
 * mConnectListener with the DashcamApi singleton and connects to DvrAddress.HOST and PORT. On
 * success it opens the driving-recorder route and closes this screen. On failure it disconnects
 * and, only the first time, shows a tip linking to Wi-Fi settings. onDestroy unregisters the
 * listener and clears the SDK state.
 */
package com.belnoria.belnoria.car.view.drivingDrecorder;

import com.belnoria.belnoria.car.util.DvrAddress;
import android.content.Intent;
import android.provider.Settings;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.constant.QDEventLoveCarConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.presenter.drivingDrecorder.TachographPresenter;
import com.belnoria.belnoria.car.util.WifiUtils;
import com.hikvision.dashcamsdkpre.ConnectionParam;
import com.hikvision.dashcamsdkpre.DashcamApi;
import com.hikvision.dashcamsdkpre.listener.ConnectListener;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

/**
 * Tachograph 行车记录仪连接页
 */
public class TachographView extends BaseIovView<TachographPresenter> {

  /**
   * Package-private so TachographView_ViewBinding, which is in the same package, can assign it
   * directly.
   */
  @BindView(R.id.tv_password)
  TextView mTvPassword;

  @BindView(R.id.iv_pw)
  ImageView mIvPw;

  /**
   * Tracks the current mask state; onClickPw flips it together with the icon and input type so all
   * three stay in step.
   */
  boolean showPassword = false;
  /**
   * True until the first connection failure; only that failure shows the Wi-Fi tip, and later
   * failures post an analytics event instead.
   */
  boolean isFirst = true;

  @Override
  public int getLayoutResId() {
    return R.layout.activity_tachograph;
  }


  @Override
  public void onComplete() {
    // Starts masked, which matches showPassword = false.
    mTvPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
  }

  @Override
  public void onResume() {
    super.onResume();
    String ssid = WifiUtils.getSSID(getActivity());
    LogUtils.e("wifi:ssid  " + ssid);
    // The loading view appears only when the SSID already matches the dashcam prefix, compared
    // case-insensitively; a null SSID skips it.
    if (ssid != null && ssid.toUpperCase().startsWith("FORTHING")) {
      showLoadingView(false, "正在连接中...");
    }
    // A connection is attempted on every resume, whatever the SSID, including on return from the
    // Wi-Fi settings screen, and a failure ends in onConnectFailed.
    connectDVR();
    LogUtils.e("WiFi设置返回");
  }

  @Override
  public Class<TachographPresenter> onCreatePresenter() {
    return TachographPresenter.class;
  }

  @OnClick(R.id.iv_pw)
  public void onClickPw(View view) {
    if (showPassword) {
      showPassword = false;
      mIvPw.setImageResource(R.drawable.ic_pw_hidden);
      mTvPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    } else {
      showPassword = true;
      mIvPw.setImageResource(R.drawable.ic_pw_show);
      mTvPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }
  }

  @OnClick(R.id.btn_confirm)
  public void onClickConfirm(View view) {
    LogUtils.e("按钮点击");
    String ssid = WifiUtils.getSSID(getActivity());
    LogUtils.e("wifi:" + ssid);
    // Unlike onResume, a tap connects only when the SSID matches; otherwise the user goes straight
    // to the tip.
    if (ssid != null && ssid.toUpperCase().startsWith("FORTHING")) {
      showLoadingView(false, "正在连接中...");
      connectDVR();
    } else {
      showConnectWifiTip();
    }
  }

  /**
   * 提示框
   */
  public void showConnectWifiTip() {
    // Returns early when the hosting activity is missing, destroyed or finishing, so no dialog is
    // shown on a dead window.
    if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
      return;
    }
    new ComTipDialog(getActivity())
            .setTitleText("提示")
            .setContentText("1.行车记录仪需保持手机连接行车记录仪WIFI，FORTHING-XXXXXX\n" +
                    "2.若连接WIFI后仍失败，请尝试关闭移动数据后重试。")
            .setRightBtnText("设置Wi-Fi")
            .setOnBtnClickListener(() -> {
              // Opens the system Wi-Fi settings; coming back from there runs onResume, which tries
              // to connect again.
              Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
              getActivity().startActivity(intent);
            }).show();
  }

  public ConnectListener mConnectListener = new ConnectListener() {
    @Override
    public void onConnectSuccess() {
      LogUtils.e("连接设备成功");
      // The loading view is hidden before navigating, and finish removes this screen so pressing
      // back does not return to it.
      hideLoadingView();
      RouterUtils.navigation("/vehicle/path_driving_drecorder_activity");
      finish();
      QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_DVR_CNCT_RSLT)
              .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "成功")
              .addEventParams(QDEventLoveCarParamConst.RET_INFO, "连接成功")
              .postTrack();
    }

    @Override
    public void onConnectFailed() {
      hideLoadingView();
      // Disconnects first, so the next connectDVR call does not reuse the failed connection.
      DashcamApi.getInstance().disconnect();
      // The dialog is shown and isFirst is changed inside runOnUiThread.
      runOnUiThread(() -> {
        if (isFirst) {
          showConnectWifiTip();
          isFirst = false;
        } else {
          QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_DVR_CNCT_RSLT)
                  .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "成功")
                  .addEventParams(QDEventLoveCarParamConst.RET_INFO, "连接失败")
                  .postTrack();
        }
      });
      LogUtils.e("设备连接失败：是否是第一次失败" + isFirst);
    }
  };

  /**
   * 连接DVR
   */
  public void connectDVR() {
    LogUtils.e("连接设备：" + DvrAddress.HOST);
    // The listener is registered before connect is called so that the result callback reaches this
    // screen.
    DashcamApi.getInstance().registerConnectListener(mConnectListener);
    ConnectionParam param = new ConnectionParam();
    param.ip(DvrAddress.HOST);
    param.port(DvrAddress.PORT);
    DashcamApi.getInstance().connect(getActivity(), param);
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregisters the same listener instance that connectDVR registered, then calls clearAll on
    // the shared DashcamApi instance.
    DashcamApi.getInstance().unregisterConnectListener(mConnectListener);
    DashcamApi.getInstance().clearAll();
  }

}
