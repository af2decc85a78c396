/*
 * Drives the in-car fridge screen: the background, screen and controller widgets all show the same
 * fridge state, and the user's actions send commands to the presenter. Every command, whether a
 * new work state, an offline-mode toggle or a duration choice, first passes through a PIN dialog.
 * The flow is widget listener, then optionally the duration selector, then the PinDialog, then a
 * PinRunnable posted to the UI thread, then a presenter update call. The presenter pushes results
 * back through refreshUI, showLoading/hideLoading and showResultToast. The loading dialog, toast
 * and duration selector are created lazily and reused; a new PIN dialog is made each time.
 */
package com.belnoria.belnoria.car.view.car;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.CarFridgeDisplayBean;
import com.belnoria.belnoria.car.bean.CarFridgeState;
import com.belnoria.belnoria.car.bean.OfflineTime;
import com.belnoria.belnoria.car.listener.PinRunnable;
import com.belnoria.belnoria.car.presenter.car.CarFridgePresenter;
import com.belnoria.belnoria.car.util.VehicleStateHelper;
import com.belnoria.belnoria.car.util.ViewUtils;
import com.belnoria.belnoria.car.widget.CarFridgeBackground;
import com.belnoria.belnoria.car.widget.CarFridgeController;
import com.belnoria.belnoria.car.widget.CarFridgeLoadingDialog;
import com.belnoria.belnoria.car.widget.CarFridgeScreen;
import com.belnoria.belnoria.car.widget.CarFridgeToast;
import com.belnoria.belnoria.car.widget.OfflineModeSwitch;
import com.belnoria.belnoria.car.widget.OfflineTimeSelector;
import com.belnoria.belnoria.car.widget.PinDialog;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;

public class CarFridgeView extends BaseIovView<CarFridgePresenter> {

    private static final String TAG = "CarFridgeView";
    @BindView(R2.id.iov_toolbar)
    IovToolbar mIovToolbar;

    @BindView(R2.id.car_fridge_background)
    CarFridgeBackground mCarFridgeBackground;
    @BindView(R2.id.car_fridge_screen)
    CarFridgeScreen mCarFridgeScreen;
    @BindView(R2.id.car_fridge_controller)
    CarFridgeController mCarFridgeController;
    @BindView(R2.id.offline_state_switch)
    OfflineModeSwitch mOfflineModeSwitch;

    @BindView(R2.id.ll_offline_duration)
    LinearLayoutCompat mLlOfflineDuration;
    @BindView(R2.id.tv_title_offline_mode)
    AppCompatTextView mTvTitleOfflineMode;
    @BindView(R2.id.tv_title_offline_duration)
    AppCompatTextView mTvTitleOfflineDuration;
    @BindView(R2.id.tv_content_offline_mode)
    AppCompatTextView mTvContentOfflineMode;
    @BindView(R2.id.tv_content_offline_duration)
    AppCompatTextView mTvContentOfflineDuration;

    private OfflineTimeSelector mOfflineLineTimeSelector;

    private CarFridgeLoadingDialog mCarFridgeLoadingDialog;
    private CarFridgeToast mCarFridgeToast;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_fridge;
    }

    @Override
    public void onComplete() {
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {

        ((ViewGroup.MarginLayoutParams) mIovToolbar.getLayoutParams()).topMargin = SystemUiUtils.getStatusBarHeight(getActivity());
        mIovToolbar.setColorToolbar(ResourcesUtils.getColor(com.belnoria.belnoria.account.R.color.black));
        mIovToolbar.setTitle("车载冰箱");
        mIovToolbar.setCloseOnRight(false);
        mIovToolbar.setHomeAsUpListener(view -> getActivity().onBackPressed());
        // The listener gets the requested state, while getCarFridgeState still returns the
        // controller's current state. Starting cooling or heating from CLOSED asks for a duration
        // first. Switching to cooling or heating from any other state reuses the stored duration.
        // Every other requested state is sent with no duration.
        mCarFridgeController.setOnCarFridgeStateChangedListener(carFridgeState -> {
            if (CarFridgeState.COOLING.equals(carFridgeState) || CarFridgeState.HEATING.equals(carFridgeState)) {
                if (CarFridgeState.CLOSED.equals(mCarFridgeController.getCarFridgeState())) {
                    showOfflineLineTimeSelector(carFridgeState);
                } else {
                    showPinDialog(new PinRunnable() {
                        @Override
                        public void doPinRunnable(String mPin) {
                            LogUtils.d(TAG, "doPinRunnable: carFridgeState = " + carFridgeState);
                            OfflineTime offlineTime;
                            String offlineTimeAlias;
                            // The alias falls back to "6" when the vehicle data, its GSV status or
                            // the stored work-time text is missing. If the lookup does not match
                            // the alias, HOUR_6 is used. For example, with no vehicle data the
                            // alias is "6", and a failed lookup still yields HOUR_6.
                            if (VehicleStateHelper.getInstance().getData() == null || VehicleStateHelper.getInstance().getData().getGsvStatus() == null || TextUtils.isEmpty(VehicleStateHelper.getInstance().getData().getGsvStatus().getGVSFridgeOfflineWorkTime())) {
                                offlineTimeAlias = "6";
                            } else {
                                offlineTimeAlias = VehicleStateHelper.getInstance().getData().getGsvStatus().getGVSFridgeOfflineWorkTime();
                            }
                            offlineTime = OfflineTime.getOfflineTimeByAlias(offlineTimeAlias);
                            if (offlineTime == null) {
                                offlineTime = OfflineTime.HOUR_6;
                            }
                            mPresenter.updateFridgeWorkState(carFridgeState, offlineTime, mPin);
                        }
                    });
                }
            } else {
                showPinDialog(new PinRunnable() {
                    @Override
                    public void doPinRunnable(String mPin) {
                        LogUtils.d(TAG, "doPinRunnable: carFridgeState = " + carFridgeState);
                        mPresenter.updateFridgeWorkState(carFridgeState, null, mPin);
                    }
                });
            }
        });
        // Toggling offline mode sends only the new switch state and the PIN; no duration is
        // involved.
        mOfflineModeSwitch.setOnStateChangedListener(state -> {
            showPinDialog(new PinRunnable() {
                @Override
                public void doPinRunnable(String mPin) {
                    LogUtils.d(TAG, "doPinRunnable: updateOfflineSwitchState = " + state);
                    mPresenter.updateOfflineSwitchState(state, mPin);
                }
            });
        });


        // Tapping the duration row opens the selector with a null state, so a choice updates only
        // the duration. While the presenter reports not operable, the tap is only logged.
        ViewUtils.setDebounceClickListener(mLlOfflineDuration, view -> {
            if (mPresenter.isOperable()) {
                showOfflineLineTimeSelector(null);
            } else {
                LogUtils.d(TAG, "initView: 点击了设定工作时长, 但当前处于不可操作的状态");
            }
        });
    }

    /**
     * 刷新UI
     *
     * @param carFridgeDisplayBean 冰箱数据
     */
    public void refreshUI(CarFridgeDisplayBean carFridgeDisplayBean) {
        // The bean and its offline time must be non-null, since both are dereferenced here without
        // checks. The duration row shows the offline time's name.
        LogUtils.d(TAG, "refreshUI: carFridgeDisplayBean = " + carFridgeDisplayBean.toString());
        setCarFridgeWorkState(carFridgeDisplayBean.getCarFridgeState());
        setOfflineSwitchState(carFridgeDisplayBean.getSwitchState());
        setOfflineWorkTime(carFridgeDisplayBean.getOfflineTime().getName());

        setOfflineModeStyle(carFridgeDisplayBean.isOperable());
    }


    /**
     * 设置车载冰箱状态提示
     */
    public void setCarFridgeWorkState(CarFridgeState carFridgeState) {
        LogUtils.d(TAG, "showCarFridgeWorkStatus: 冰箱工作状态 ：" + carFridgeState.getName());
        // The same state goes to all three widgets so the background, screen and controller stay
        // in step.
        mCarFridgeBackground.setCarFridgeState(carFridgeState);
        mCarFridgeScreen.setCarFridgeState(carFridgeState);
        mCarFridgeController.setCarFridgeState(carFridgeState);
    }

    /**
     * 设置冰箱离线模式开关
     */
    public void setOfflineSwitchState(OfflineModeSwitch.State offlineModeSwitchState) {
        LogUtils.d(TAG, "showOfflineSwitch: 冰箱离线模式开关 ：" + offlineModeSwitchState);
        mOfflineModeSwitch.setSwitchState(offlineModeSwitchState);
    }

    /**
     * 设置冰箱离线模式设定工作时长
     */
    public void setOfflineWorkTime(String s) {
        LogUtils.d(TAG, "showOfflineWorkTime: 冰箱设定工作时长 ：" + s);
        mTvContentOfflineDuration.setText(s);
    }

    /**
     * 设置冰箱离线模式设定工作时长可用样式
     */
    public void setOfflineModeStyle(Boolean isOperable) {
        // The colour follows mPresenter.isOperable(): one colour when operable, the other when
        // not. The duration row's title and value always share it.
        int mColor = Color.parseColor(mPresenter.isOperable() ? "#333333" : "#9DA3AB");
        mTvTitleOfflineDuration.setTextColor(mColor);
        mTvContentOfflineDuration.setTextColor(mColor);
    }

    /**
     * 显示Pin码输入框
     */
    public void showPinDialog(PinRunnable pinRunnable) {
        // Entering a PIN stores it on the runnable and posts the runnable to the UI thread.
        PinDialog mPinDialog = new PinDialog(getActivity());
        mPinDialog.setPinClickListener(s -> {
            pinRunnable.setPin(s);
            runOnUiThread(pinRunnable);
        });
        mPinDialog.show();
    }


    /**
     * 显示Loading
     *
     * @param text loading提示的文字
     */
    public void showLoading(String text) {
        // The dialog is made once; its text is replaced on every call, so one dialog serves all
        // loading messages.
        if (mCarFridgeLoadingDialog == null) {
            mCarFridgeLoadingDialog = new CarFridgeLoadingDialog(getActivity());
        }
        mCarFridgeLoadingDialog.setText(text);
        mCarFridgeLoadingDialog.show();
    }

    /**
     * 隐藏Loading
     */
    public void hideLoading() {
        // Does nothing if loading was never shown.
        if (mCarFridgeLoadingDialog != null)
            mCarFridgeLoadingDialog.dismiss();
    }

    /**
     * 显示调用工作状态接口的结果Toast
     *
     * @param isSuccess true: 成功,  false: 失败
     * @param msg       提示语句
     */
    public void showResultToast(boolean isSuccess, String msg, String workState) {
        // The toast widget is created on first use and reused afterwards.
        if (mCarFridgeToast == null) {
            mCarFridgeToast = new CarFridgeToast(getActivity());
        }
        mCarFridgeToast.show(isSuccess, msg, workState);
    }

    /**
     * OfflineLineTimeSelector 显示并设置点击回调
     */
    private void showOfflineLineTimeSelector(CarFridgeState carFridgeState) {
        if (mOfflineLineTimeSelector == null) {
            mOfflineLineTimeSelector = new OfflineTimeSelector(getActivity());
        }
        // The selector is reused, but its listener is replaced on each call so it captures this
        // call's state. A non-null state sends that state with the chosen duration; null sends
        // only the duration.
        mOfflineLineTimeSelector.setOnTimeSelectedListener(offlineTime -> {
            showPinDialog(new PinRunnable() {
                @Override
                public void doPinRunnable(String mPin) {

                    if (carFridgeState != null) {
                        mPresenter.updateFridgeWorkState(carFridgeState, offlineTime, mPin);
                    } else {
                        mPresenter.updateOfflineTime(offlineTime, mPin);
                    }
                }
            });
        });
        // The selector preselects the item matching the duration text currently shown, which
        // refreshUI set from the offline time's name.
        mOfflineLineTimeSelector.setCurrentItemByItem(mTvContentOfflineDuration.getText().toString());
        mOfflineLineTimeSelector.show();
    }

    @Override
    public Class<CarFridgePresenter> onCreatePresenter() {
        return CarFridgePresenter.class;
    }
}
