/*
 * Screen for setting a new operation code entered twice. The button handler runs checkOperation,
 * and only if it passes does it show loading and pass the first entry to the presenter with false
 * as the second argument.
 */
package com.belnoria.belnoria.car.view.setting.impl;

import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.presenter.setting.impl.SettingOperationPresenter;
import com.tencent.cloud.uikit.widget.ClearEditText;

public class SettingOperationCodeView extends ComBaseIovView<SettingOperationPresenter> {
    @BindView(R2.id.et_first)
    ClearEditText mEtFirst;
    @BindView(R2.id.et_second)
    ClearEditText mEtSecond;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_settting_operation_code;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public Class<SettingOperationPresenter> onCreatePresenter() {
        return SettingOperationPresenter.class;
    }

    @OnClick(R2.id.btn_set_operation_view)
    public void onClick() {
        // Read before validation; checkOperation reads both fields again itself, so the value sent
        // is the same trimmed text that was checked.
        String pinCode = mEtFirst.getText().toString().trim();
        if (!checkOperation()) {
            return;
        }
        showLoadingView();
        mPresenter.setPinCode(pinCode, false);
    }

    /**
     * Checks in order: first entry empty, second empty, either shorter than 4, then mismatch; the
     * first failure shows a toast and returns false. Example: "12" twice fails on length, and
     * "1234" with "1235" fails on mismatch. There is no upper bound, so "12345" twice passes.
     */
    protected boolean checkOperation() {
        String pinCode = mEtFirst.getText().toString().trim();
        String pinCodeAgain = mEtSecond.getText().toString().trim();
        if (TextUtils.isEmpty(pinCode)) {
            showToast("请输入操作码");
            return false;
        }
        if (TextUtils.isEmpty(pinCodeAgain)) {
            showToast("请再次输入操作码");
            return false;
        }
        if (pinCode.length() < 4 || pinCodeAgain.length() < 4) {
            showToast("请输入4位操作码");
            return false;
        }
        if (!TextUtils.equals(pinCode, pinCodeAgain)) {
            showToast("两次操作码输入不一致");
            return false;
        }
        return true;
    }
}
