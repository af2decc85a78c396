/*
 * Runs the set-password screen. Both entry fields must pass isPasswordStrong to enable the confirm
 * button, and confirming checks that the two entries match before asking the presenter for a
 * public key. handlePublicKey sends the trimmed mEtNew text and the key to setPwd.
 * showSetPwdResultView then shows a toast chosen by the response code, or on success a dialog
 * whose confirm logs out, opens the account login route and finishes PasswordSetActivity.
 */
package com.belnoria.belnoria.account.view.impl;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.belnoria.belnoria.account.R;
import com.belnoria.belnoria.account.R2;
import com.belnoria.belnoria.account.activity.PasswordSetActivity;
import com.belnoria.belnoria.account.entity.PublicKeyResponse;
import com.belnoria.belnoria.account.presenter.impl.PasswordSetPresenter;
import com.belnoria.belnoria.account.view.IPasswordSetView;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.login.LoginManager;
import com.tencent.cloud.iov.common.util.CommonStatusUtils;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.InputMethodUtils;
import com.tencent.cloud.iov.util.PatternMatchingUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.PositiveButton;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

public class PasswordSetView extends ComBaseIovView<PasswordSetPresenter> implements IPasswordSetView, TextWatcher {
    @BindView(R2.id.et_old)
    EditText mEtOld;
    @BindView(R2.id.et_new)
    EditText mEtNew;
    @BindView(R2.id.btn_confirm)
    PositiveButton mBtnConfirm;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_password_set;
    }

    @Override
    public void onComplete() {
        // Both fields share this view as their watcher, so each edit re-checks the button against
        // both values.
        mEtNew.addTextChangedListener(this);
        mEtOld.addTextChangedListener(this);
        // Starts disabled because afterTextChanged has not run yet.
        mBtnConfirm.setEnabled(false);
    }

    @Override
    public Class<PasswordSetPresenter> onCreatePresenter() {
        return PasswordSetPresenter.class;
    }


    @OnClick(R2.id.btn_confirm)
    public void onConfirmClick(View view) {
        InputMethodUtils.hideSoftInput(getActivity());
        // The two entries must be equal, so here mEtOld and mEtNew act as a password and its
        // repeat.
        String orgPwd = mEtOld.getText().toString();
        String confirmPwd = mEtNew.getText().toString();
        // The comparison uses the raw text, while handlePublicKey later sends the trimmed mEtNew
        // value.
        if (!TextUtils.equals(confirmPwd, orgPwd)) {
            showToast("两次密码不一致,请检查!");
            return;
        }
        mPresenter.getPublicKey();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String orgPwd = mEtOld.getText().toString();
        String confirmPwd = mEtNew.getText().toString();
        // Each value must pass isPasswordStrong on its own; whether they match is checked only on
        // confirm.
        boolean enable = PatternMatchingUtils.isPasswordStrong(orgPwd) && PatternMatchingUtils.isPasswordStrong(confirmPwd);
        mBtnConfirm.setEnabled(enable);
    }

    @Override
    public void onDestroy() {
        if (mEtOld != null) {
            mEtOld.removeTextChangedListener(this);
        }
        if (mEtNew != null) {
            mEtNew.removeTextChangedListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void handlePublicKey(BaseResponse<PublicKeyResponse> response) {
        // A null response, a non-zero code, missing data or an empty key ends with a toast and
        // hides the loading view, so setPwd is not called.
        if (response == null || response.getCode() != 0 || response.getData() == null ||
                TextUtils.isEmpty(response.getData().getPublicKey())) {
            showToast("密码设置失败,请检查后重试!");
            hideLoadingView();
        } else {
            String pwd = mEtNew.getText().toString().trim();
            String publicKey = response.getData().getPublicKey();
            mPresenter.setPwd(pwd, publicKey);
        }
    }

    @Override
    public void showSetPwdResultView(BaseResponse response) {
        hideLoadingView();
        // Non-zero codes pass the code and set_password_failed to CommonStatusUtils, which shows
        // the toast.
        if (response.getCode() != 0) {
            CommonStatusUtils.showToast(getActivity(), response.getCode(), R.string.set_password_failed);
        } else {
            new ComTipDialog(getActivity())
                    .setTitleText("提示")
                    .setContentText("登录密码已修改，为了账户安全请重新登录")
                    .hideLeftBtn()
                    .setRightBtnText(ResourcesUtils.getString(R.string.confirm))
                    .setOnBtnClickListener(() -> {
                        // The session is cleared first, then the login route opens, and only then
                        // is PasswordSetActivity finished.
                        LoginManager.getInstance().logout();
                        RouterUtils.navigation("/account/account_login_activity");
                        ActivityUtils.finishActivity(PasswordSetActivity.class);
                    }).show();
        }

    }
}
