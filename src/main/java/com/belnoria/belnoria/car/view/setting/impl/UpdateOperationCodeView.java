/*
 * Lets the user change the operation code. The submit click reads the original, new and confirm
 * inputs, checks them in a fixed order, and only after every check passes shows a loading view and
 * calls the presenter's updatePin. onSuccess reports RESULT_OK to the calling activity and closes
 * the screen.
 */
package com.belnoria.belnoria.car.view.setting.impl;

import android.app.Activity;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.presenter.setting.impl.UpdateOperationPresenter;
import com.tencent.cloud.uikit.widget.ClearEditText;

/**
 * 更新操作码页面
 */
public class UpdateOperationCodeView extends ComBaseIovView<UpdateOperationPresenter> {
    @BindView(R2.id.et_original)
    ClearEditText mEtOriginal;

    @BindView(R2.id.et_first)
    ClearEditText mEtFirst;

    @BindView(R2.id.et_second)
    ClearEditText mEtSecond;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_update_operation_code;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public Class<UpdateOperationPresenter> onCreatePresenter() {
        return UpdateOperationPresenter.class;
    }

    @OnClick (R2.id.btn_update_pin_submit)
    public void onClick() {
        // Trimming means input made only of spaces counts as empty in the checks below.
        String newPin = mEtFirst.getText().toString().trim();
        String confirmPin = mEtSecond.getText().toString().trim();
        String originalPin = mEtOriginal.getText().toString().trim();

        // The checks run in order and stop at the first failure, which shows a single toast;
        // updatePin is reached only when all of them pass.
        if (TextUtils.isEmpty(originalPin)) {
            showToast("请输入原操作码");
            return;
        }

        if (TextUtils.isEmpty(newPin)) {
            showToast("请输入操作码");
            return ;
        }

        if (TextUtils.isEmpty(confirmPin)) {
            showToast("请再次输入操作码");
            return;
        }

        // This requires at least 4 characters and accepts longer codes. For example, "123" fails
        // here, while "1234" and "12345" pass this check and then fail the equality check.
        if (newPin.length() < 4 || confirmPin.length() < 4) {
            showToast("请输入4位操作码");
            return;
        }
        if (!TextUtils.equals(newPin, confirmPin)) {
            showToast("两次操作码输入不一致");
            return;
        } else {
            showLoadingView();
            mPresenter.updatePin(originalPin, newPin);
        }
    }

    /**
     * Sets RESULT_OK before finishing so the activity that opened this screen can read the result.
     */
    public void onSuccess() {
        showToast("设置成功");
        getActivity().setResult(Activity.RESULT_OK);
        finish();
    }
}
