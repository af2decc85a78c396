/*
 * Asks for a four-character operation PIN in a centered dialog fragment and verifies it with the
 * server before reporting it to an OnPinClickListener. show and showStrong first ask PinUtil
 * whether any check is needed and whether a PIN has been set. show also checks whether a cached
 * PIN can be reused without asking. In the dialog the PIN can be typed, which submits it
 * automatically at four characters, or filled in through the fingerprint flow. onSubmitPin checks
 * it through VehicleRepository.checkPin on an IO thread and handles the reply on the main thread.
 * Loading indicators are drawn on the activity at the top of the stack, not on the dialog.
 */
package com.belnoria.belnoria.car.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.belnoria.belnoria.base.utils.PinUtil;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.dialog.FingerDialog;
import com.belnoria.belnoria.car.listener.OnPinClickListener;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.tencent.cloud.iov.base.BaseIovActivity;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.rx.SimpleLogTransformer;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.ui.dialog.BaseCenterFragment;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.edittext.InputCodeEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PinDialog extends BaseCenterFragment {

    /**
     * show and showStrong cast this to AppCompatActivity to reach the fragment manager. The
     * no-argument constructor leaves it null.
     */
    private final Context mContext;

    /**
     * Receives the accepted PIN, or an empty string when PinUtil says no check is required.
     */
    private OnPinClickListener mPinClickListener;

    /**
     * PinDialog_ViewBinding fills the bound fields and its unbind sets them back to null, which is
     * why the callbacks check mInputPin for null.
     */
    @BindView(R.id.et_pin_input_info)
    InputCodeEditText mInputPin;



    @BindView(R.id.tv_dialog_fingerprint)
    TextView mTvDialogFingerprint;
    @BindView(R.id.tv_dialog_pin_close)
    TextView mTvDialogPinClose;
    @BindView(R.id.tv_dialog_pin_forget)
    TextView mTvDialogPinForget;
    @BindView(R.id.tv_dialog_pin_submit)
    TextView mTvDialogPinSubmit;
    @BindView(R.id.tv_dialog_pin_tip)
    TextView mTvDialogPinTip;
    @BindView(R.id.tv_dialog_pin_title)
    TextView mTvDialogPinTitle;

    @BindView(R.id.view_dialog_pin_lin)
    View mViewDialogPinLin;

    public PinDialog() {
        mContext = null;
    }

    public PinDialog(Context context) {
        mContext = context;
    }

    private void initView() {
        // Submits automatically as soon as exactly four characters are present. Shorter input
        // waits for the submit button.
        mInputPin.setOnPinEnteredListener(new InputCodeEditText.OnPinEnteredListener() {
            @Override
            public void onPinCodeEntered(CharSequence str) {
                if (!TextUtils.isEmpty(str) && str.length() == 4) {
                    if (mInputPin != null) {
                        onSubmitPin();
                    }
                }
            }

            @Override
            public void onPinCodeBack(CharSequence str) {

            }
        });
        // The PIN listener is installed before this check, so automatic submit still works when
        // there is no window to size.
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        // Full width minus 36 dp of padding on each side, with the height fitted to the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.getDecorView().setPadding(ConvertUtils.dp2px(36), 0, ConvertUtils.dp2px(36), 0);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.view_dialog_pin_layout;
    }

    @Override
    protected void initData() {
        initView();
    }

    @OnClick(R.id.tv_dialog_pin_close)
    public void onCloseClick() {
        dismiss();
    }

    @OnClick(R.id.tv_dialog_pin_submit)
    public void onSubmitClick() {
        onSubmitPin();
    }

    @OnClick(R.id.tv_dialog_pin_forget)
    public void onForgetClick() {
        // Routes to the forgotten-code screen, then closes this dialog.
        ARouter.getInstance().build("/vehicle/path_forget_operation_code_first_activity").navigation();
        dismiss();
    }

    @OnClick(R.id.tv_dialog_fingerprint)
    public void onFingerprintClick() {
        // With no stored PIN, FingerPinDialog runs first and its callback passes a PIN into
        // showFingerDialog. Otherwise the stored PIN goes straight to the fingerprint prompt.
        // mContext falls back to getActivity when it is null.
        String pinStr = PinUtil.getInstance().getRightPin();
        if(TextUtils.isEmpty(pinStr)){
            new FingerPinDialog(mContext != null ? mContext : getActivity()).setPinClickListener(this::showFingerDialog).show();
        }else{
            showFingerDialog(pinStr);
        }
    }

    private void showFingerDialog(String mPinStr) {
        // The input is filled only once FingerDialog calls back. The views may have been unbound
        // by then, hence the null check.
        new FingerDialog(getContext(), () -> {
            if (mInputPin != null) {
                mInputPin.setText(mPinStr);
            }
        }).show();
    }

    private void onSubmitPin() {
        // Trimmed text that is empty or shorter than four characters gets a prompt toast and no
        // request. For example, " 12 " trims to "12" and is rejected.
        String mPin = mInputPin.getText().toString().trim();
        if (TextUtils.isEmpty(mPin) || mPin.length() < 4) {
            StateToast.show(getContext(), "请输入您的操作码");
            return;
        }
        showLoadingView();
        VehicleRepository
                .getInstance()
                .checkPin(mPin, VehicleUtil.getInstance().getAccountPhone())
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        hideLoadingView();
                        // Codes 0 and 200 both count as success. On success the dialog closes,
                        // setTempPin caches the PIN so that show can later skip the dialog, the
                        // listener receives the PIN and the keyboard is hidden. Any other code
                        // shows an error toast and leaves the dialog open for another try.
                        if (mBaseResponse.getCode() == 0 || mBaseResponse.getCode() == 200) {
                            dismiss();
                            PinUtil.getInstance().setTempPin(mPin);
                            if (mPinClickListener != null) {
                                mPinClickListener.checkRightPin(mPin);
                            }
                            KeyboardUtils.hideSoftInput(mInputPin);
                        } else {
                            StateToast.show(getContext(), "PIN码错误，请检查后在填写");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows a toast and clears the loading indicator, and the
                        // dialog stays open.
                        super.onError(e);
                        StateToast.show(getContext(), "网络错误，请重试！");
                        hideLoadingView();
                    }
                });
    }

    /**
     * Shows the indicator only when the top activity is a live BaseIovActivity with a base view;
     * otherwise it does nothing.
     */
    private void showLoadingView() {
        Activity mActivity = ActivityStackManager.getInstance().getTopActivity();
        if (!(mActivity instanceof BaseIovActivity) || mActivity.isDestroyed() || mActivity.isFinishing())
            return;
        BaseIovActivity iovActivity = (BaseIovActivity) mActivity;
        if (iovActivity.getBaseIovView() != null) {
            iovActivity.getBaseIovView().showLoadingView();
        }
    }

    /**
     * Runs the same checks as showLoadingView, against whichever activity is on top when the reply
     * arrives.
     */
    private void hideLoadingView() {
        Activity mActivity = ActivityStackManager.getInstance().getTopActivity();
        if (!(mActivity instanceof BaseIovActivity) || mActivity.isDestroyed() || mActivity.isFinishing())
            return;
        BaseIovActivity iovActivity = (BaseIovActivity) mActivity;
        if (iovActivity.getBaseIovView() != null) {
            iovActivity.getBaseIovView().hideLoadingView();
        }
    }

    /**
     * Checks run in this order. If no check is required, the listener gets "" and nothing is
     * shown. If no PIN is set, a prompt offers the PIN setup screen and the listener is not
     * called. If a temp PIN is cached, the listener gets it without the dialog appearing.
     * Otherwise the dialog is shown with tag "1".
     */
    public void show() {
        if (!PinUtil.getInstance().isCheckPin()) {
            if (mPinClickListener != null) {
                mPinClickListener.checkRightPin("");
            }
            return;
        }
        if (!PinUtil.getInstance().isSetPin()) {
            // The setup prompt appears only over a live top activity; otherwise nothing is shown.
            Activity activity = ActivityStackManager.getInstance().getTopActivity();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                new ComTipDialog(activity)
                        .setTitleText("提示")
                        .setContentText("你还没设置pin码，是否去设置")
                        .setRightBtnText("去设置")
                        .setOnBtnClickListener(() -> RouterUtils.navigation("/vehicle/path_setting_operation_code_activity"))
                        .show();
            }
        } else {
            if (!TextUtils.isEmpty(PinUtil.getInstance().getTempPin())) {
                if (mPinClickListener != null) {
                    mPinClickListener.checkRightPin(PinUtil.getInstance().getTempPin());
                }
                return;
            }
            super.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "1");
            // Clears leftover text when views from an earlier showing are still bound; if
            // mInputPin is null, this step is skipped.
            if (mInputPin != null) {
                mInputPin.setText("");
            }
        }
    }

    /**
     * Same flow as show, except that the cached temp PIN is ignored, so the dialog always asks for
     * the PIN when checking is on and a PIN is set.
     */
    public void showStrong() {
        if (!PinUtil.getInstance().isCheckPin()) {
            if (mPinClickListener != null) {
                mPinClickListener.checkRightPin("");
            }
            return;
        }
        if (!PinUtil.getInstance().isSetPin()) {
            Activity activity = ActivityStackManager.getInstance().getTopActivity();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                new ComTipDialog(activity)
                        .setTitleText("提示")
                        .setContentText("你还没设置pin码，是否去设置")
                        .setRightBtnText("去设置")
                        .setOnBtnClickListener(() -> RouterUtils.navigation("/vehicle/path_setting_operation_code_activity"))
                        .show();
            }
        } else {
            super.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "1");
            if (mInputPin != null) {
                mInputPin.setText("");
            }
        }
    }

    /**
     * Should be set before show or showStrong, because their early paths call it at once and skip
     * silently when it is null.
     */
    public void setPinClickListener(OnPinClickListener mPinClickListener) {
        this.mPinClickListener = mPinClickListener;
    }
}
