/*
 * Shows a ranking list in which each row gives the rank, the user's account info with the follow
 * button hidden, and the number of people that user invited. The rank comes from the row position,
 * not from the entity, so the list order alone decides it.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.ActivityGameEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class ActivityGameAdapter extends BaseIovAdapter<ActivityGameEntity.RankingEntity, ActivityGameAdapter.ActivityGameViewHolder> {

    public ActivityGameAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_activity_game;
    }

    @Override
    protected ActivityGameViewHolder getViewHolder(@NonNull View itemView) {
        return new ActivityGameViewHolder(itemView);
    }

    @Override
    protected void onBindView(@NonNull ActivityGameViewHolder holder, ActivityGameEntity.RankingEntity entity, int position) {
        // The rank is the position plus one, zero-padded to two digits: position 0 shows "01" and
        // position 11 shows "12"; from position 99 on, it has three digits.
        holder.mTvTitle.setText(String.format("%02d", position + 1));

        // 用户信息
        holder.mAccountView.setAccountInfo(entity.getUserInfo());
        // The follow button is hidden on every bind, so a recycled row never shows it.
        holder.mAccountView.setFollowBtnVisible(false);

        // The label reads "invited N people", where N is the entity's help count.
        holder.mTvNumber.setText(String.format("邀请了%d人", entity.getHelpCount()));
    }

    public static class ActivityGameViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.accountView)
        AccountView mAccountView;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_number)
        TextView mTvNumber;

        public ActivityGameViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
