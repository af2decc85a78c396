/*
 * Pop-up showing an activity reward with a title, an optional remark, a picture and a confirm
 * button. setActivityReward fills the views and wires the button, which calls an optional submit
 * listener with the same bean and then dismisses.
 */
package com.belnoria.belnoria.find.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.ActivityRewardBean;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;

public class ActivityRewardDialog extends BaseDialog {
    @BindView(R2.id.tv_activity_reward_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_activity_reward_des)
    TextView mTvRewardDes;
    @BindView(R2.id.iv_activity_reward_img)
    ImageView mIvRewardImg;
    @BindView(R2.id.tv_activity_reward_submit)
    TextView mTvRewardSubmit;

    /**
     * 提交监听
     */
    private RewardSubmitListener mSubmitListener;
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_view_activity_reward;
    }

    /**
     * The constructor fills nothing in, so setActivityReward must be called before showing the
     * dialog, or the views stay at their layout defaults.
     */
    public ActivityRewardDialog(@NonNull Context context) {
        super(context);
    }


    /**
     * 设置活动奖励内容
     */
    public void setActivityReward(ActivityRewardBean mRewardBean) {
        // String.format writes "null" into the title if the reward name is null.
        mTvTitle.setText(String.format("恭喜您获得%s", mRewardBean.getRewardName()));
        mTvRewardDes.setText(TextUtils.isEmpty(mRewardBean.getRemark()) ? "" : mRewardBean.getRemark());
        Glide.with(getContext())
                .load(mRewardBean.getRewardPicture())
                .into(mIvRewardImg);
        // The listener is read when the button is clicked, so setSubmitListener can be called
        // before or after this method. Calling setActivityReward again replaces the click handler
        // with one bound to the new bean.
        mTvRewardSubmit.setOnClickListener(v -> {
            if (mSubmitListener != null) {
                mSubmitListener.onRewardSubmit(mRewardBean);
            }
            dismiss();
        });
    }

    @Override
    protected int getPaddingHorizontal() {
        // Used as the horizontal padding of the dialog, 36 dp converted to pixels.
        return DensityUtils.dip2px(getContext(), 36);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }


    public void setSubmitListener(RewardSubmitListener submitListener) {
        this.mSubmitListener = submitListener;
    }


    public interface RewardSubmitListener{
        void onRewardSubmit(ActivityRewardBean mRewardBean);
    }
}
