/*
 * Operation-code management screen with rows to set, change or recover the code, plus a switch
 * that turns code checking on or off. onComplete asks whether a code is set, and each resume
 * fetches the PIN_SWITCH config; the presenter answers through setPinSetResult and
 * updateUserConfigUI. Each row opens another screen with request code 1, and a successful result
 * repeats both requests in onActivityResult. Code-driven switch changes use setCheckedNoEvent, so
 * the change listener runs only for user taps.
 */
package com.belnoria.belnoria.car.view.setting.impl;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.QDEventLoveCarConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.utils.PinUtil;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.presenter.setting.impl.PinCodeManagePresenter;
import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

public class OperationCodeManageView extends ComBaseIovView<PinCodeManagePresenter> {
    @BindView(R2.id.rl_setting_code)
    View mViewSettingCode;
    @BindView(R2.id.rl_update_code)
    View mViewUpdateCode;
    @BindView(R2.id.rl_forget_code)
    View mViewForgetCode;
    @BindView(R2.id.rl_pin_check)
    View mViewPinCheck;
    @BindView(R2.id.sb_pin_check)
    SwitchButton mSbPinCheck;
    @BindView(R2.id.tv_pin_check_hint)
    TextView mTvPinCheckHint;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_operation_code_manage;
    }

    @Override
    public void onComplete() {
        // Loading is shown first because the answer arrives later, through a presenter callback.
        showLoadingView();
        mPresenter.checkPinSet();
        // Turning the switch off writes nothing here: it asks for confirmation, and the right
        // button opens the close screen. Turning it on writes PIN_SWITCH as "1" directly.
        mSbPinCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                ComTipDialog comTipDialog = new ComTipDialog(getActivity());
                comTipDialog.setTitle("操作码管理");
                comTipDialog.setContentText(
                        "关闭操作码验证后，您的爱车使用远控功能（车锁、车窗等）均不需要输入操作码验证，可能存在误触发等风险，您确认要关闭吗？");
                comTipDialog.setBtnText("取消",
                        "确定");
                comTipDialog.setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                    @Override
                    public void OnRightBtnClick() {
                        // Request code 1 sends the close screen's result to onActivityResult.
                        ARouter.getInstance().build("/vehicle/path_operation_code_close_activity").navigation(
                                getActivity(), 1);
                    }

                    @Override
                    public void OnLeftBtnClick() {
                        // Cancel puts the switch back on without running this listener again.
                        mSbPinCheck.setCheckedNoEvent(true);
                    }
                });
                // Dismissing the dialog without a button also puts the switch back on.
                comTipDialog.setOnCancelListener(dialog -> mSbPinCheck.setCheckedNoEvent(true));
                comTipDialog.show();
            } else {
                mPresenter.setUserConfig(VehicleUtil.getInstance().getAccountPhone(), VehicleUtil.getInstance()
                        .getVin(), "PIN_SWITCH", "1", null);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetched on every resume, so the switch reflects the current config whenever the screen
        // returns to the front.
        mPresenter.getUserConfig(VehicleUtil.getInstance().getAccountPhone(), VehicleUtil.getInstance().getVin(),
                "PIN_SWITCH");
    }

    @Override
    public Class<PinCodeManagePresenter> onCreatePresenter() {
        return PinCodeManagePresenter.class;
    }

    @OnClick(R2.id.rl_setting_code)
    public void onClickSettingCode() {
        ARouter.getInstance().build("/vehicle/path_setting_operation_code_activity").navigation(getActivity(), 1);
        // The analytics event goes out after navigation starts; the row is told apart only by the
        // function-name parameter.
        QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_OPCODEMNG_LIST).addEventParams(
                QDEventLoveCarParamConst.FUNCTION_NAME, "设置操作码").postTrack();
    }

    @OnClick(R2.id.rl_update_code)
    public void onClickUpdateCode() {
        ARouter.getInstance().build("/vehicle/path_update_operation_code_activity").navigation(getActivity(), 1);
        QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_OPCODEMNG_LIST).addEventParams(
                QDEventLoveCarParamConst.FUNCTION_NAME, "修改操作码").postTrack();
    }

    @OnClick(R2.id.rl_forget_code)
    public void onClickForgetCode() {
        ARouter.getInstance().build("/vehicle/path_forget_operation_code_first_activity").navigation(getActivity(), 1);
        QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_OPCODEMNG_LIST).addEventParams(
                QDEventLoveCarParamConst.FUNCTION_NAME, "忘记操作码").postTrack();
    }

    /**
     * With a code set, the set row is hidden and the update, forget and switch rows are shown.
     * With none (isSet false), only the set row is visible.
     */
    public void setPinSetResult(boolean isSet) {
        mViewSettingCode.setVisibility(isSet ? View.GONE : View.VISIBLE);
        mViewUpdateCode.setVisibility(isSet ? View.VISIBLE : View.GONE);
        mViewForgetCode.setVisibility(isSet ? View.VISIBLE : View.GONE);
        mViewPinCheck.setVisibility(isSet ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled child screen leaves this screen unchanged.
        if (resultCode == -1) {
            showLoadingView();
            mPresenter.checkPinSet();
            mPresenter.getUserConfig(VehicleUtil.getInstance().getAccountPhone(), VehicleUtil.getInstance()
                    .getVin(), "PIN_SWITCH");
            if (data != null) {
                String isPin = data.getStringExtra("pin_switch");
                // "0" means the child screen turned checking off, so the switch and the code rows
                // are changed at once, ahead of the reload; the switch row stays visible.
                if ("0".equals(isPin)) {
                    mSbPinCheck.setCheckedNoEvent(false);
                    mViewSettingCode.setVisibility(View.GONE);
                    mViewUpdateCode.setVisibility(View.GONE);
                    mViewForgetCode.setVisibility(View.GONE);
                }
            }
        }
    }

    public void resetSwitchStatus() {
        // Inverts the current switch state without running the change listener.
        mSbPinCheck.setCheckedNoEvent(!mSbPinCheck.isChecked());
    }

    public void updateUserConfigUI(String value) {
        // "0" hides all three code rows and shows the switch off. Any other value, null included,
        // turns the switch on and lets PinUtil's set-state pick the rows through setPinSetResult.
        if ("0".equals(value)) {
            mViewSettingCode.setVisibility(View.GONE);
            mViewUpdateCode.setVisibility(View.GONE);
            mViewForgetCode.setVisibility(View.GONE);
            mSbPinCheck.setCheckedNoEvent(false);
            mTvPinCheckHint.setText("关闭后，远程控制将不再需要验证操作码");
        } else {
            mSbPinCheck.setCheckedNoEvent(true);
            setPinSetResult(PinUtil.getInstance().isSetPin());
            mTvPinCheckHint.setText("开启后，每次重新进入APP，首次使用远程车控需输入操作码");
        }

    }
}
