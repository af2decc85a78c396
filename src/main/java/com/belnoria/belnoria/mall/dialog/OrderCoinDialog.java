/*
 * Bottom-aligned dialog that lets the user choose how many coins to apply to an order. Two
 * checkboxes, "use" and "not use", keep each other opposite and turn the amount field on or off. A
 * text watcher turns the typed amount into a deduction label at ten coins per currency unit and
 * caps it at mMaxCoin. setCoinInfo supplies the balance and the cap, and disables use when the
 * balance is zero. onConfirmClick checks the amount and passes it, or 0 when not using coins, to
 * OnClickListener before closing.
 */
package com.belnoria.belnoria.mall.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.widget.NumberEditText;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.utils.KeyboardUtils;
import com.tencent.cloud.uikit.widget.edittext.SimpleTextWatcher;

import java.text.DecimalFormat;

public class OrderCoinDialog extends BaseDialog {

    /**
     * mMineCoin is the user's balance and mMaxCoin the cap for this order; both stay 0 until
     * setCoinInfo runs.
     */
    private int mMineCoin, mMaxCoin;
    private boolean mUseCoin = true;
    /**
     * Becomes false only when setCoinInfo gets a zero balance; after that, the "not use" box is
     * forced to stay checked.
     */
    private boolean mCouldUseCoin = true;

    /**
     * Pattern shows up to two decimals with no trailing zeros, after a literal text prefix. For
     * example, 2.5 formats as the prefix followed by 2.5, and 3.0 as the prefix followed by 3.
     */
    DecimalFormat deductionFormat = new DecimalFormat("可抵扣###.##");

    @BindView(R2.id.iv_cancel)
    ImageView mIvCancel;

    @BindView(R2.id.cb_use)
    CheckBox mCbUse;
    @BindView(R2.id.tv_status)
    TextView mTvStatus;
    @BindView(R2.id.tv)
    TextView mTvCoinTitle;
    @BindView(R2.id.tv_coin)
    TextView mTvCoin;
    @BindView(R2.id.et_coin)
    NumberEditText mEtCoin;
    @BindView(R2.id.cb_not_use)
    CheckBox mCbNotUse;
    @BindView(R2.id.tv_coin_mine_count)
    TextView mTvMineCoin;

    private OnClickListener mOnClickListener;

    public OrderCoinDialog(Context context, OnClickListener onClickListener) {
        super(context, 0, 0, 0);
        mOnClickListener = onClickListener;
        // The listeners are attached before the next line, so checking "not use" here runs its
        // listener: mUseCoin becomes false and "use" is unchecked. The dialog therefore opens in
        // the not-using state despite the field's initial true.
        initListener();
        mCbNotUse.setChecked(true);
        mEtCoin.setEnabled(false);
    }

    private void initListener() {
        // The two checkbox listeners call each other through setChecked. The loop stops because
        // setChecked only fires a listener when the state actually changes.
        mCbUse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mUseCoin = isChecked;
                mCbNotUse.setChecked(!mUseCoin);
                if (!mUseCoin) {
                    // Turning coins off resets the amount to 0 and shows a zero deduction, so a
                    // stale amount is not displayed.
                    mEtCoin.setText("0");
                    mEtCoin.setEnabled(false);
                    mTvCoin.setText("可抵扣¥0.00");
                } else {
                    mEtCoin.setEnabled(true);
                }
            }
        });

        mCbNotUse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mCouldUseCoin) {
                    mUseCoin = !isChecked;
                    mCbUse.setChecked(!isChecked);
                } else {
                    // Re-checking the box the user just cleared brings "not use" back; its
                    // listener then runs once more with isChecked true and stops.
                    mUseCoin = false;
                    mCbNotUse.setChecked(true);
                }
            }
        });

        mEtCoin.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

                if (s.length() == 0) {
                    mTvCoin.setText("可抵扣¥0.00");
                } else {
                    // -1 stands for unparseable input, such as a number too large for int, which
                    // is then shown as a zero deduction.
                    int coin = -1;
                    try {
                        coin = Integer.parseInt(s.toString());
                    } catch (Exception e) {
                        LogUtils.e(e.toString());
                    }

                    if (coin < 0) {
                        mTvCoin.setText("可抵扣¥0.00");
                    } else {
                        if (coin > mMaxCoin) {
                            // The capped value is written back 300 ms later, outside this
                            // callback, which avoids editing the text while it is being changed.
                            // The write-back fires this watcher again with exactly mMaxCoin.
                            mEtCoin.postDelayed(() -> {
                                mEtCoin.setText(mMaxCoin + "");
                                StateToast.show(getContext(), "最多抵扣" + mMaxCoin + "个风行币");
                            }, 300);
                            // Dividing by the float multiple keeps fractions; for example, a cap
                            // of 25 gives 2.5.
                            mTvCoin.setText(deductionFormat.format(mMaxCoin / multiple));
                        } else {
                            mTvCoin.setText(deductionFormat.format(coin / multiple));
                        }
                    }
                }
            }
        });
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_view_order_coin;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @OnClick(R2.id.iv_cancel)
    public void onCancelClick() {
        dismiss();
    }

    public void setCoinInfo(int mineCoin, int maxCoin) {
        mMineCoin = mineCoin;
        mMaxCoin = maxCoin;
        // Shows the smaller of balance and cap; for example, a balance of 50 and a cap of 30
        // displays 30.
        mTvMineCoin.setText(mMaxCoin > mMineCoin ? (mMineCoin + "") : (mMaxCoin + ""));
        if (mineCoin == 0) {
            mCbUse.setChecked(false);
            mCbUse.setEnabled(false);
            mTvMineCoin.setVisibility(View.GONE);
            mTvCoinTitle.setText("暂无可用风行币");
            mCbNotUse.setChecked(true);
            mCouldUseCoin = false;
        }

        // Text already typed before the cap is known is clamped to the new cap, and its label is
        // updated.
        String coin = mEtCoin.getText().toString().trim();
        if (!TextUtils.isEmpty(coin)) {
            if (Integer.valueOf(coin) > mMaxCoin) {
                mEtCoin.setText(mMaxCoin + "");
                mTvCoin.setText(deductionFormat.format(mMaxCoin / multiple));
            }
        }
    }

    /**
     * Number of coins per currency unit in the deduction labels.
     */
    private static final float multiple = 10;

    @OnClick(R2.id.btn_confirm)
    public void onConfirmClick() {
        // When coins are off, the caller is told 0 and no amount checks run.
        if (!mUseCoin) {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(0);
            }
            dismiss();
            return;
        }

        String coin = mEtCoin.getText().toString().trim();
        int coinData = -1;
        try {
            coinData = Integer.parseInt(coin);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }

        // The checks run in order: parse, then cap, then balance. For example, with a balance of
        // 20 and a cap of 30, typing 25 passes the cap check but fails the balance check, and the
        // dialog stays open.
        if (coinData < 0) {
            StateToast.show(getContext(), "请输入正确的风行币数量");
            return;
        }
        if (coinData > mMaxCoin) {
            StateToast.show(getContext(), "最多抵扣" + mMaxCoin + "个风行币");
            return;
        }
        if (coinData > mMineCoin) {
            StateToast.show(getContext(), "您的风行币不足");
            return;
        }
        if (mOnClickListener != null) {
            mOnClickListener.onClick(coinData);
        }
        // The keyboard is hidden only on a successful confirm; the early returns above leave it
        // open so the user can fix the amount.
        KeyboardUtils.hideSoftInput(mEtCoin);
        dismiss();
    }

    public interface OnClickListener {
        void onClick(int mWinkDiscount);
    }
}
