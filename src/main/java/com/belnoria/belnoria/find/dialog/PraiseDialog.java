package com.belnoria.belnoria.find.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.DynamicEntity;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;

/**
 * 赞赏弹窗（底部）：选择赞赏数量（1/5/10/20），点"赞赏"回调所选数量并关闭
 */
public class PraiseDialog extends BaseDialog {

    private static final int[] AMOUNT_IDS = {R.id.tv_praise_1, R.id.tv_praise_5, R.id.tv_praise_10, R.id.tv_praise_20};
    private static final long[] AMOUNTS = {1, 5, 10, 20};

    private final TextView mTvPraiseCount;
    private long mSingleNumber = AMOUNTS[0];
    private PraiseListener mPraiseListener;

    public PraiseDialog(@NonNull Context context) {
        super(context);
        mTvPraiseCount = mRootView.findViewById(R.id.tv_praise_count);
        for (int i = 0; i < AMOUNT_IDS.length; i++) {
            final long amount = AMOUNTS[i];
            mRootView.findViewById(AMOUNT_IDS[i]).setOnClickListener(v -> select(v, amount));
        }
        select(mRootView.findViewById(AMOUNT_IDS[0]), AMOUNTS[0]);
        mRootView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        mRootView.findViewById(R.id.tv_praise_submit).setOnClickListener(v -> {
            if (mPraiseListener != null) {
                mPraiseListener.onPraise(mSingleNumber);
            }
            dismiss();
        });
    }

    private void select(View selected, long amount) {
        mSingleNumber = amount;
        for (int id : AMOUNT_IDS) {
            mRootView.findViewById(id).setSelected(id == selected.getId());
        }
    }

    /**
     * 显示该动态已获得的赞赏次数
     */
    public void setEntity(DynamicEntity entity) {
        mTvPraiseCount.setText("已有" + entity.getRewardNumber() + "人赞赏");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_praise;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setPraiseListener(PraiseListener praiseListener) {
        mPraiseListener = praiseListener;
    }

    public interface PraiseListener {
        void onPraise(long singleNumber);
    }
}
