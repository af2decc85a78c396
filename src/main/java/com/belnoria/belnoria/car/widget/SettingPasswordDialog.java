/*
 * Shows a centered dialog that checks a new Wi-Fi password and sends it to the connected dashcam
 * through the Hikvision SettingApi. The host supplies the current WiFiParam through setWifiParam
 * before submitting; without it, or without a dashcam connection, submission stops with a toast.
 * Submission writes the password into that WiFiParam, shows the top activity's loading view, and
 * on the async reply hides it again, dismissing the dialog only on success.
 */
package com.belnoria.belnoria.car.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.car.R;
import com.hikvision.dashcamsdkpre.BaseBO;
import com.hikvision.dashcamsdkpre.DashcamApi;
import com.hikvision.dashcamsdkpre.SetSettingDTO;
import com.hikvision.dashcamsdkpre.WiFiParam;
import com.hikvision.dashcamsdkpre.api.SettingApi;
import com.hikvision.dashcamsdkpre.listener.DashcamResponseListener;
import com.tencent.cloud.iov.base.BaseIovActivity;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.widget.shape.view.ShapeEditText;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SettingPasswordDialog extends AppCompatDialog {
    /**
     * Visibility toggle state; starts hidden, matching the input's password transformation.
     */
    boolean showPassword = false;
    private ShapeEditText mInputPw;
    private ImageView mPwShow;
    private ExecutorService mCacheThreadPool = Executors.newCachedThreadPool();
    private WiFiParam mWiFiParam;

    public SettingPasswordDialog(Context context) {
        this(context, R.style.ComDialog);
    }

    public SettingPasswordDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    protected SettingPasswordDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_setting_pw_layout, null);

        contentView.findViewById(R.id.tv_dialog_close).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.tv_dialog_submit).setOnClickListener(v -> onSubmitPin());

        mInputPw = contentView.findViewById(R.id.cet_password);
        mPwShow = contentView.findViewById(R.id.iv_pw_show);
        // Each tap flips between plain and masked text and its icon; the selection call puts the
        // cursor back at the end of the typed text.
        mPwShow.setOnClickListener(v -> {
            showPassword = !showPassword;
            if (showPassword) {
                mInputPw.setTransformationMethod(SingleLineTransformationMethod.getInstance());
                mPwShow.setImageResource(R.drawable.ic_pw_show);
            } else {
                mInputPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mPwShow.setImageResource(R.drawable.ic_pw_hidden);
            }
            mInputPw.setSelection(mInputPw.length());
        });

        setCanceledOnTouchOutside(true);
        setContentView(contentView);

        Window window = getWindow();
        // Without a window the gravity, width and side padding are skipped, but the content view
        // is already set.
        if (null == window) return;
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // MATCH_PARENT width plus 36 dp of decor padding on each side keeps the dialog inset from
        // the screen edges.
        window.getDecorView().setPadding(ConvertUtils.dp2px(36), 0, ConvertUtils.dp2px(36), 0);
    }

    /**
     * Checks run in order: connection, parameters, then password rules; the keyboard is hidden
     * before the rules so any toast is not covered.
     */
    private void onSubmitPin() {
        if (!DashcamApi.getInstance().isConnected()) {
            ToastUtils.showShort("行车记录仪连接未成功，请检查wifi设置");
            return;
        }
        if (mWiFiParam == null) {
            ToastUtils.showShort("没有获取到wifi参数");
            return;
        }
        String pw = mInputPw.getText().toString().trim();
        KeyboardUtils.hideSoftInput(mInputPw);
        // Input is trimmed, then must have at least 8 characters, for example "1234567" is
        // rejected here.
        if (TextUtils.isEmpty(pw)||pw.length()<8) {
            ToastUtils.showShort("请输入8-16位字母数字组合密码");
            return;
        }
        // It must also contain at least one digit and one ASCII letter: "abcd1234" passes, while
        // "abcdefgh" and "12345678" each fail one check.
        if (!pw.matches(".*\\d+.*")||!pw.matches(".*[a-zA-Z]+.*")){
            ToastUtils.showShort("请输入8-16位字母数字组合密码");
            return;
        }
        LogUtils.e("修改wifi密码"+"   ssid="+mWiFiParam.getSsid());
        // The password is stored into the held WiFiParam object before the request is sent,
        // whatever its outcome.
        mWiFiParam.setPasswd(pw);
        showLoadingView();
        SetSettingDTO setSettingDTO = new SetSettingDTO();
        setSettingDTO.setWiFiParam(mWiFiParam);
        // Success toasts, hides loading and closes the dialog; failure shows the dashcam's error
        // message and leaves the dialog open for another try.
        SettingApi.setParam(setSettingDTO, new DashcamResponseListener<BaseBO>() {
            @Override
            public void onDashcamResponseSuccess(BaseBO baseBO) {
                LogUtils.d("SettingApi ResponseSuccess wifi密码设置成功");
                ToastUtils.showShort("wifi密码设置成功，请重新连接wifi");
                hideLoadingView();
                dismiss();
            }

            @Override
            public void onDashcamResponseFailure(BaseBO baseBO) {
                ToastUtils.showShort(baseBO.getErrorMsg());
                LogUtils.d("SettingApi ResponseSuccess wifi密码设置失败");
                hideLoadingView();
            }
        });


    }

    /**
     * Does nothing unless the top activity is a live BaseIovActivity with a base view, so the
     * loading indicator may not appear at all.
     */
    private void showLoadingView() {
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (!(activity instanceof BaseIovActivity)) return;
        if (activity.isDestroyed() || activity.isFinishing()) return;
        BaseIovActivity mBaseCompatActivity = (BaseIovActivity) activity;
        if (mBaseCompatActivity.getBaseIovView() == null) {
            return;
        }
        mBaseCompatActivity.getBaseIovView().showLoadingView();
    }

    /**
     * Uses the same checks as showLoadingView against whatever activity is on top when the reply
     * arrives.
     */
    private void hideLoadingView() {
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (!(activity instanceof BaseIovActivity)) return;
        if (activity.isDestroyed() || activity.isFinishing()) return;
        BaseIovActivity mBaseCompatActivity = (BaseIovActivity) activity;
        if (mBaseCompatActivity.getBaseIovView() == null) {
            return;
        }
        mBaseCompatActivity.getBaseIovView().hideLoadingView();
    }

    /**
     * Returns this so setting the parameters can be chained with showing the dialog.
     */
    public SettingPasswordDialog setWifiParam(WiFiParam wiFiParam) {
        mWiFiParam = wiFiParam;
        return this;
    }
}
