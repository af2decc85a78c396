/*
 * Runs a fingerprint check inside a centred dialog. The constructor initialises
 * FingerprintIdentify, show starts identifying, and the overridden dismiss cancels identification
 * before closing. Library callbacks update the status text, and only a successful match notifies
 * the caller's OnFingerListener and closes the dialog.
 */
package com.belnoria.belnoria.car.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.belnoria.car.R;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class FingerDialog extends BaseDialog implements BaseFingerprint.IdentifyListener {

    @BindView(R.id.tvFingerStatus)
    TextView mTvFingerStatus;

    @BindView(R.id.btnFingerUsePin)
    TextView mBtnFingerUsePin;
    private final FingerprintIdentify mFingerprintIdentify;
    /**
     * May be null; onSucceed checks it before calling.
     */
    private OnFingerListener mOnFingerListener;

    public FingerDialog(Context context, OnFingerListener onFingerListener) {
        super(context);
        mOnFingerListener = onFingerListener;
        mFingerprintIdentify = new FingerprintIdentify(context);
        mFingerprintIdentify.init();

        final Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 36dp side padding on the decor view keeps the full-width window clear of the screen
        // edges.
        window.getDecorView().setPadding(ConvertUtils.dp2px(36), 0, ConvertUtils.dp2px(36), 0);
    }

    @Override
    public void show() {
        super.show();
        // The limit of 5 matches the count quoted in onFailed's locked-out message.
        mFingerprintIdentify.startIdentify(5, this);
        mTvFingerStatus.setText("请验证指纹");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_finger;
    }

    @OnClick(R.id.btnFingerUsePin)
    public void onPinClick() {
        dismiss();
    }


    @Override
    public void dismiss() {
        // Cancelling first stops an identification still running after the dialog is gone.
        mFingerprintIdentify.cancelIdentify();
        super.dismiss();
    }

    @Override
    public void onSucceed() {
        mTvFingerStatus.setText("验证成功");

        if (mOnFingerListener != null) {
            mOnFingerListener.onSuccess();
        }
        dismiss();
    }

    @Override
    public void onNotMatch(int availableTimes) {
        mTvFingerStatus.setText("指纹不匹配，请重试");
    }

    @Override
    public void onFailed(boolean isDeviceLocked) {
        // Neither outcome closes the dialog; only the message differs.
        if (isDeviceLocked) {
            mTvFingerStatus.setText("指纹验证失败超过5次，请稍后再试");
        } else {
            mTvFingerStatus.setText("指纹验证失败，请重试");
        }

    }

    @Override
    public void onStartFailedByDeviceLocked() {

    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    public interface OnFingerListener{
        void onSuccess();
    }
}
