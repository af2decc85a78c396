/*
 * Shows the members who joined a group-buy order, each as an avatar with either a leader badge or
 * a nickname. The promoter flag picks which of the two is visible. The nickname text is set on
 * every row, even when it is hidden. Avatars are loaded through IovImageUtils, with a join-user
 * drawable from the mine module.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import butterknife.BindView;

import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class GroupBuyOrderUserAdapter extends BaseIovAdapter<OrderDetailEntity.GroupBuyJoinUserEntity, GroupBuyOrderUserAdapter.ViewHolder> {

    public GroupBuyOrderUserAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_group_buy_join_user;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, OrderDetailEntity.GroupBuyJoinUserEntity entity, int position) {

        // Exactly one of the badge and the nickname is visible, and both are set on every bind, so
        // recycled rows never keep the previous member's state.
        if (entity.getIsPromoter()){
            holder.mTvLeader.setVisibility(View.VISIBLE);
            holder.mTvNickName.setVisibility(View.GONE);
        }else {
            holder.mTvLeader.setVisibility(View.GONE);
            holder.mTvNickName.setVisibility(View.VISIBLE);
        }

        holder.mTvNickName.setText(entity.getNickname());
        // The same drawable is passed for both resource arguments.
        IovImageUtils.bindImageView(getmContext(), holder.mIvUserInfoAvatar, entity.getHeadImage(),
                com.belnoria.belnoria.mine.R.drawable.ic_join_user, com.belnoria.belnoria.mine.R.drawable.ic_join_user);

    }


    /**
     * Fields are bound by ButterKnife from the R2 ids in their annotations.
     */
    static class ViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.iv_user_info_avatar)
        public ImageFilterView mIvUserInfoAvatar;
        @BindView(R2.id.tv_leader)
        public ShapeTextView mTvLeader;
        @BindView(R2.id.tv_nick_name)
        public TextView mTvNickName;
        @BindView(R2.id.ll_nick_name)
        public LinearLayout mLlNickName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
