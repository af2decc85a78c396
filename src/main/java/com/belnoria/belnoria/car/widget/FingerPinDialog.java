/*
 * Asks for an operation PIN in a centred dialog fragment and reports a verified PIN through
 * OnPinClickListener. show first checks that a PIN has been set up and, if not, offers a route to
 * the setup screen. If PinUtil already holds a PIN verified earlier, show passes it straight to
 * the listener without opening anything. Otherwise the dialog opens, and onSubmitPin sends the
 * entry to VehicleRepository.checkPin together with the account phone. A successful check caches
 * the PIN in PinUtil before the callback, which is what lets later show calls skip the dialog.
 */
package com.belnoria.belnoria.car.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

/**
 * dialog for pin input
 */

public class FingerPinDialog extends BaseCenterFragment {
    @BindView(R.id.tv_dialog_pin_title)
    TextView mTvDialogPinTitle;
    @BindView(R.id.tv_dialog_pin_tip)
    TextView mTvDialogPinTip;
    @BindView(R.id.et_pin_input_info)
    InputCodeEditText mInputPin;
    @BindView(R.id.tv_dialog_pin_forget)
    TextView mTvDialogPinForget;
    @BindView(R.id.view_dialog_pin_lin)
    View mViewDialogPinLin;
    @BindView(R.id.tv_dialog_pin_close)
    TextView mTvDialogPinClose;
    @BindView(R.id.tv_dialog_pin_submit)
    TextView mTvDialogPinSubmit;

    /**
     * Receives the verified PIN. When it is null, a successful check still dismisses the dialog
     * and caches the PIN, but nothing is notified.
     */
    private OnPinClickListener mPinClickListener;

    /**
     * Used only by show to reach the host's fragment manager, so it must be an AppCompatActivity
     * by the time show gets as far as opening the dialog.
     */
    private final Context mContext;

    /**
     * Android's fragment framework needs a public no-argument constructor to recreate a fragment;
     * this one leaves mContext null.
     */
    public FingerPinDialog() {
        mContext = null;
    }

    public FingerPinDialog(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_dialog_finger_pin_layout;
    }

    @Override
    protected void initData() {
        initView();
    }

    private void initView() {
        // 输满4位后收起键盘
        mInputPin.setOnPinEnteredListener(new InputCodeEditText.OnPinEnteredListener() {
            @Override
            public void onPinCodeEntered(CharSequence s) {
                // The keyboard closes only when exactly four characters have been entered;
                // backspace events are ignored.
                if (!TextUtils.isEmpty(s) && s.length() == 4) {
                    if (mInputPin != null) {
                        KeyboardUtils.hideSoftInput(mInputPin);
                    }
                }
            }

            @Override
            public void onPinCodeBack(CharSequence s) {
            }
        });
        // Full width plus 36 dp of padding on each side of the decor view gives the dialog a 36 dp
        // side margin. A missing window skips only this sizing, not the listener set above.
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.getDecorView().setPadding(ConvertUtils.dp2px(36), 0, ConvertUtils.dp2px(36), 0);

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
        //去忘记密码界面
        ARouter.getInstance().build("/vehicle/path_forget_operation_code_first_activity").navigation();
        dismiss();
    }

    private void onSubmitPin() {
        // A trimmed entry shorter than four characters is rejected with a toast before any loading
        // view or request.
        String mPin = mInputPin.getText().toString().trim();
        if (TextUtils.isEmpty(mPin) || mPin.length() < 4) {
            StateToast.show(getContext(), "请输入您的操作码");
            return;
        }
        showLoadingView();
        // The check runs on the io scheduler and results arrive on the main thread, so the
        // callbacks below can touch views and dismiss the dialog.
        VehicleRepository.getInstance().checkPin(mPin, VehicleUtil.getInstance().getAccountPhone())
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        hideLoadingView();
                        // Both 0 and 200 count as a correct PIN. The PIN is cached after dismiss
                        // and before the listener fires, so a listener that calls show again takes
                        // the cached path.
                        if (mBaseResponse.getCode() == 0 || mBaseResponse.getCode() == 200) {
                            dismiss();
                            // pin校验通过
                            PinUtil.getInstance().setTempPin(mPin);
                            if (mPinClickListener != null) {
                                mPinClickListener.checkRightPin(mPin);
                            }
                        } else {
                            // pin校验没通过
                            StateToast.show(FingerPinDialog.this.getContext(), "PIN码错误，请检查后在填写");
                        }
                    }

                    @Override
                    public void onError(Throwable mThrowable) {
                        super.onError(mThrowable);
                        // A failed request leaves the dialog open with its entry, so the user can
                        // submit again.
                        StateToast.show(FingerPinDialog.this.getContext(), "网络错误，请重试！");
                        hideLoadingView();
                    }
                });
    }

    private void showLoadingView() {
        // The loading indicator belongs to whichever activity is on top of ActivityStackManager,
        // not to this dialog. It is touched only if that activity is a BaseIovActivity that is not
        // destroyed or finishing and has a base view.
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (activity instanceof BaseIovActivity) {
            if (!activity.isDestroyed() && !activity.isFinishing() && ((BaseIovActivity) activity).getBaseIovView() != null ) {
                ((BaseIovActivity) activity).getBaseIovView().showLoadingView();
            }
        }
    }

    private void hideLoadingView() {
        // Applies the same checks as showLoadingView to whichever activity is on top at the time
        // of the call.
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (activity instanceof BaseIovActivity) {
            if (!activity.isDestroyed() && !activity.isFinishing() && ((BaseIovActivity) activity).getBaseIovView() != null ) {
                ((BaseIovActivity) activity).getBaseIovView().hideLoadingView();
            }
        }
    }

    /**
     * Returns this so the call can be chained between the constructor and show.
     */
    public FingerPinDialog setPinClickListener(OnPinClickListener mPinClickListener) {
        this.mPinClickListener = mPinClickListener;
        return this;
    }

    public void show() {
        //判断Pin是否设置过
        if (!PinUtil.getInstance().isSetPin()) {
            // With no PIN set, a tip dialog opens on the top activity and its right button
            // navigates to the PIN setup screen. The listener is not called in this case.
            new ComTipDialog(ActivityStackManager.getInstance().getTopActivity())
                    .setTitleText("提示")
                    .setContentText("你还没设置pin码，是否去设置")
                    .setRightBtnText("去设置")
                    .setOnBtnClickListener(() -> RouterUtils.navigation("/vehicle/path_setting_operation_code_activity"))
                    .show();
            return;
        }
        //已输过pin码则直接使用缓存的pin码
        if (!TextUtils.isEmpty(PinUtil.getInstance().getTempPin())) {
            if (mPinClickListener != null) {
                // The cached PIN is handed over without another server check.
                mPinClickListener.checkRightPin(PinUtil.getInstance().getTempPin());
            }
            return;
        }
        super.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "1");
        // The input is cleared only if its view is already bound at this point; otherwise nothing
        // is reset here.
        if (mInputPin != null) {
            mInputPin.setText("");
        }
    }
}
