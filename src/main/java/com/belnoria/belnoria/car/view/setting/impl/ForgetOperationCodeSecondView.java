/*
 * Second step of the operation code reset: reuses SettingOperationCodeView with its own layout and
 * SettingOperationPresenter, and asks for confirmation before saving. onClick runs checkOperation,
 * then shows a tip dialog that is created once and reused. The dialog's right button runs
 * checkOperation again and sends the trimmed mEtFirst text to setPinCode with true.
 */
package com.belnoria.belnoria.car.view.setting.impl;

import android.view.Gravity;

import com.belnoria.car.R;
import com.belnoria.belnoria.car.presenter.setting.impl.SettingOperationPresenter;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

/**
 * 忘记操作码第二步
 */
public class ForgetOperationCodeSecondView extends SettingOperationCodeView {

    /**
     * Created on the first click that passes checkOperation and kept, so later clicks reuse the
     * same dialog and listener.
     */
    ComTipDialog mComTipDialog;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_forget_operation_code2;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public Class<SettingOperationPresenter> onCreatePresenter() {
        return SettingOperationPresenter.class;
    }


    @Override
    public void onClick() {


        if (!checkOperation()) {
            return;
        }
        if (mComTipDialog==null){
            mComTipDialog = new ComTipDialog(getActivity());

            mComTipDialog.setContentText("请确认是否重置操作码？")
                    .hideTitle()
                    .setContentTextColor(ResourcesUtils.getColor(R.color.text))
                    .setContentGravity(Gravity.START)
                    .setBtnText("取消", "确定")
                    .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                        @Override
                        public void OnRightBtnClick() {

                            String input = mEtFirst.getText().toString().trim();
                            // Checked again because the input can change between opening the
                            // dialog and confirming.
                            if (!checkOperation()) {
                                return;
                            }
                            //调用接口，修改操作码
                            showLoadingView();
                            mPresenter.setPinCode(input,true);

                        }


                    });
        }
        // Keeps a visible dialog from being shown a second time.
        if (!mComTipDialog.isShowing()) {
            mComTipDialog.show();

        }
    }
}
