/*
 * Lists a user's rewards, filling each row from a RewardBean and handling taps on the row's
 * logistics text. onBindView decides what that text says and whether it shows. The click handler
 * set in the constructor repeats the same tests to choose an action: show an error toast, pass the
 * reward id to the registered OnEditAddressClickListener, or open the logistics page with the
 * tracking number.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.constant.LogisticsTypeEnum;
import com.belnoria.belnoria.base.entity.LogisticsValueEntity;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.RewardBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.StateToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MineRewardAdapter extends ComIovBaseAdapter<RewardBean, MineRewardAdapter.RewardViewHolder> {

    private OnEditAddressClickListener mOnEditAddressClickListener;

    /**
     * Only taps on the logistics view id registered here reach the handler below, which receives
     * the bound bean, its position and the tapped view.
     */
    public MineRewardAdapter(Context context) {
        super(context);
        addChildViewClickIds(R.id.tv_item_reward_logistics_info);
        setOnItemChildClickListener((bean, position, view) -> {
            if (bean == null) {
                StateToast.show(getmContext(), "信息获取失败,请检查后重试!");
                return;
            }
            // With no tracking number, a type 3 reward with receive status 0 or 2 is exactly the
            // row that shows the address prompt, so the tap goes to the address listener. Every
            // other case shows a failure toast. Example: type 3, status 2, empty number calls
            // onEditAddressClick with the bean's id.
            if (TextUtils.isEmpty(bean.getNum())) {
                if (3 == bean.getRewardType() && (2 == bean.getReceiveStatus() || 0 == bean.getReceiveStatus())) {
                    if (mOnEditAddressClickListener != null) {
                        mOnEditAddressClickListener.onEditAddressClick(bean.getId());
                    }
                    return;
                }

                StateToast.show(getmContext(), "物流信息获取失败,请检查后重试!");
            } else {
                // With a number, a one-item list holding the reward logistics type, the number and
                // the company is passed to the logistics page under the key id. ArrayList is
                // Serializable, so the cast holds.
                List<LogisticsValueEntity> list = new ArrayList<>();
                list.add(new LogisticsValueEntity(LogisticsTypeEnum.Reward, bean.getNum(), bean.getCom()));

                ARouter.getInstance()
                        .build("/mall/logistics_mall")
                        .withSerializable("id", (Serializable) list)
                        .navigation();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_mine_reward;
    }

    @Override
    protected RewardViewHolder getViewHolder(View itemView) {
        return new RewardViewHolder(itemView);
    }

    @Override
    protected void onBindView(RewardViewHolder holder, RewardBean bean, int position) {

        // The same placeholder image covers both loading and a failed picture load.
        Glide.with(getmContext())
                .load(bean.getRewardPicture())
                .placeholder(R.mipmap.ic_cover_place)
                .error(R.mipmap.ic_cover_place)
                .into(holder.mIvRewardPic);

        holder.mTvRewardName.setText(TextUtils.isEmpty(bean.getRewardName()) ? "" : bean.getRewardName());
        holder.mTvRewardTime.setText(DateTimeUtils.getDateTime(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        holder.mTvActivityName.setText(!TextUtils.isEmpty(bean.getActivityName()) ? bean.getActivityName() : "");
        // The logistics label shows only for type 3 rewards that already have a number; otherwise
        // the view is hidden here, and the switch below may show it again as an address prompt.
        if (3 == bean.getRewardType() && !TextUtils.isEmpty(bean.getNum())) {
            holder.mTvRewardLogisticsInfo.setText("物流信息");
            holder.mTvRewardLogisticsInfo.setVisibility(View.VISIBLE);
        } else {
            holder.mTvRewardLogisticsInfo.setVisibility(View.GONE);
        }
        int reward_status = bean.getReceiveStatus();
        // Receive status chooses the label and colour: 0 and 2 share the highlight colour, and 1
        // uses the plain text colour. Example: type 3, status 0, empty number hides the logistics
        // view above, then shows it here with the fill-in-address text, which the click handler
        // sends to the address listener.
        switch (reward_status) {
            case 0:
                holder.mTvRewardStatus.setText("待领取");
                holder.mTvRewardStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_FF8C22));
                if ( 3 == bean.getRewardType() && TextUtils.isEmpty(bean.getNum())) {
                    holder.mTvRewardLogisticsInfo.setText("填写收货地址");
                    holder.mTvRewardLogisticsInfo.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                holder.mTvRewardStatus.setText("已发放");
                holder.mTvRewardStatus.setTextColor(ResourcesUtils.getColor(R.color.text_));
                break;
            case 2:
                holder.mTvRewardStatus.setText("领取中");
                holder.mTvRewardStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_FF8C22));
                if (3 == bean.getRewardType() && TextUtils.isEmpty(bean.getNum())) {
                    holder.mTvRewardLogisticsInfo.setText("填写收货地址");
                    holder.mTvRewardLogisticsInfo.setVisibility(View.VISIBLE);
                }
                break;
        }


    }

    public void setOnEditAddressClickListener(OnEditAddressClickListener onEditAddressListener) {
        this.mOnEditAddressClickListener = onEditAddressListener;
    }

    /**
     * Receives the id of the reward whose shipping address should be filled in.
     */
    public interface OnEditAddressClickListener {
        void onEditAddressClick(String rewardId);
    }

    /**
     * The matching ViewBinding class fills and clears these fields, using the ids named in the
     * annotations.
     */
    protected static class RewardViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.iv_item_reward_pic)
        ImageView mIvRewardPic;
        @BindView(R2.id.tv_item_reward_name)
        TextView mTvRewardName;
        @BindView(R2.id.tv_item_reward_time)
        TextView mTvRewardTime;
        @BindView(R2.id.tv_item_activity_name)
        TextView mTvActivityName;
        @BindView(R2.id.tv_item_reward_logistics_info)
        TextView mTvRewardLogisticsInfo;
        @BindView(R2.id.tv_item_reward_status)
        TextView mTvRewardStatus;

        public RewardViewHolder(View itemView) {
            super(itemView);
        }
    }
}
