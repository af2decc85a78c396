/*
 * A dialog anchored at the bottom that shows the details of a bank transfer for a balance top-up:
 * the amount due, the account name, the payee account and the bank branch. A copy button beside
 * each value puts that value on the clipboard. The view fields are filled in by the generated
 * binding class, so they must be bound before setData is called; otherwise the setText calls fail
 * on null views.
 */
package com.belnoria.belnoria.car.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClipboardUtils;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.buycar.BalanceOrderBean;
import com.tencent.cloud.iov.util.StringUtils;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

/**
 * 余额补缴
 */
public class CarBalancePaymentDialog extends BaseDialog {

    @BindView(R.id.tv_payment_amount)
    TextView mTvPaymentAmount;
    @BindView(R.id.tv_payment_copy)
    ShapeTextView mTvPaymentCopy;
    @BindView(R.id.tv_account_name)
    TextView mTvAccountName;
    @BindView(R.id.tv_account_copy)
    ShapeTextView mTvAccountCopy;
    @BindView(R.id.tv_payee_account)
    TextView mTvPayeeAccount;
    @BindView(R.id.tv_payee_copy)
    ShapeTextView mTvPayeeCopy;
    @BindView(R.id.tv_account_bank)
    TextView mTvAccountBank;
    @BindView(R.id.tv_account_bank_copy)
    ShapeTextView mTvAccountBankCopy;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_car_balance_payment;
    }

    public CarBalancePaymentDialog(Context context) {
        super(context);
    }

    /**
     * A null bean shows an error toast and dismisses the dialog without touching the views.
     * Otherwise the amount is formatted to two decimals, e.g. 1234.5 becomes "1234.50", and the
     * other three values are shown as given.
     */
    public void setData(BalanceOrderBean data){
        if (data == null){
            StateToast.show(getContext(),"数据错误,请稍后重试!");
            this.dismiss();
        }else{
            mTvPaymentAmount.setText(String.format("%.2f",data.getNeedPayAmount()));
            mTvAccountName.setText(data.getCzCardName());
            mTvPayeeAccount.setText(data.getCzCard());
            mTvAccountBank.setText(data.getCzSubBranch());
        }
    }

    /**
     * The close icon only dismisses the dialog; no other state is reset.
     */
    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        dismiss();
    }

    /**
     * Empty or null text is not written to the clipboard, but the "copied" toast is shown anyway.
     * Each copy handler reads what the TextView currently shows, so it copies the formatted amount
     * rather than the raw bean value.
     */
    private void copyValue(CharSequence value){
        if (!StringUtils.isEmpty(value)){
            ClipboardUtils.copyText(value);
        }
        StateToast.show(getContext(),"已复制");
    }

    @OnClick(R.id.tv_payment_copy)
    public void onPaymentCopyClick(View view) {
        copyValue(mTvPaymentAmount.getText());
    }

    @OnClick(R.id.tv_account_copy)
    public void onAccountCopyClick(View view) {
        copyValue(mTvAccountName.getText());
    }

    @OnClick(R.id.tv_payee_copy)
    public void onPayeeCopyClick(View view) {
        copyValue(mTvPayeeAccount.getText());
    }


    @OnClick(R.id.tv_account_bank_copy)
    public void onAccountBankCopyClick(View view) {
        copyValue(mTvAccountBank.getText());
    }

    /**
     * Gravity passed to BaseDialog, which places this dialog at the bottom of the screen.
     */
    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
