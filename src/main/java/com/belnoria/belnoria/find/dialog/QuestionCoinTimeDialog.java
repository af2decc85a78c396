package com.belnoria.belnoria.find.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.CoinTimeBean;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;

/**
 * 悬赏时限选择（底部弹窗）：不限 / 24 / 48 / 72 小时，点选即回调并关闭
 */
public class QuestionCoinTimeDialog extends BaseDialog {

    private static final int[] HOURS = {0, 24, 48, 72};

    private final LinearLayout mLlCoinTime;

    private QuestionCoinTimeListener mQuestionCoinTimeListener;

    public QuestionCoinTimeDialog(@NonNull Context context) {
        super(context);
        mLlCoinTime = mRootView.findViewById(R.id.ll_coin_time);
        mRootView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        for (int hour : HOURS) {
            CoinTimeBean bean = new CoinTimeBean(hour == 0 ? "不限" : hour + "小时", hour);
            TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_item_coin_time, mLlCoinTime, false);
            item.setText(bean.getText());
            item.setOnClickListener(v -> {
                if (mQuestionCoinTimeListener != null) {
                    mQuestionCoinTimeListener.onQuestionCoinTime(bean);
                }
                dismiss();
            });
            mLlCoinTime.addView(item);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_question_coin_time;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setQuestionCoinTimeListener(QuestionCoinTimeListener questionCoinTimeListener) {
        mQuestionCoinTimeListener = questionCoinTimeListener;
    }

    public interface QuestionCoinTimeListener {
        void onQuestionCoinTime(CoinTimeBean bean);
    }
}
