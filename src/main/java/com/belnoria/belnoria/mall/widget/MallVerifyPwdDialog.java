/*
 * Bottom dialog for entering a password. The underline uses black_20 while the field is empty and
 * black otherwise, and any shown error is hidden on each edit. Submit hands the raw text to the
 * optional listener without checking it, so an empty string can be submitted. Callers show the
 * error state through showErrorTipsView, which turns the underline red and stays until the next
 * edit. Forget opens the SMS verification route, and the close icon dismisses.
 */
package com.belnoria.belnoria.mall.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;

public class MallVerifyPwdDialog extends BaseDialog {

    @BindView(R2.id.et_pwd)
    EditText mEtPwd;
    @BindView(R2.id.line)
    View mLine;
    @BindView(R2.id.tv_error)
    TextView mTvError;
    private OnSubmitListener mOnSubmitListener;

    public MallVerifyPwdDialog(Context context) {
        super(context, 0, 0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_mall_verify_pwd;
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        mOnSubmitListener = onSubmitListener;
    }

    @OnTextChanged(R2.id.et_pwd)
    public void onTextChanged(){
        String pwd = mEtPwd.getText().toString();
        mLine.setBackgroundColor(ResourcesUtils.getColor(TextUtils.isEmpty(pwd) ? R.color.black_20 : R.color.black));
        mTvError.setVisibility(View.INVISIBLE);
    }

    public void showErrorTipsView(){
        mLine.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_FF594D));
        mTvError.setVisibility(View.VISIBLE);
    }

    @OnClick(R2.id.btn_submit)
    public void onSubmitClick(){
        if(mOnSubmitListener != null){
            // Nothing is sent without a listener, and the dialog stays open after submit;
            // dismissing is left to the caller.
            mOnSubmitListener.onSubmit(mEtPwd.getText().toString());
        }
    }

    @OnClick(R2.id.tv_forget)
    public void onForgetClick(){
        RouterUtils.navigation("/account/bind_sms_verify");
    }

    @OnClick(R2.id.img_close)
    public void onCloseClick(){
        dismiss();
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public interface OnSubmitListener{
        void onSubmit(String pwd);
    }
}
