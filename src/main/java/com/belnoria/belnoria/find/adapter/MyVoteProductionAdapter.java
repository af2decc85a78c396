/*
 * Lists MyVoteProductionEntity rows, each showing only the account header built from getUserInfo,
 * with the follow button hidden. Rows are inflated from view_item_my_vote_production and wrapped
 * in ActivityGameViewHolder, whose account view is filled by its binding class. Unlike the other
 * adapters here, it extends BaseIovAdapter and sets no click listener.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.MyVoteProductionEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * @Description 我的投票作品列表Adapter
 */

public class MyVoteProductionAdapter extends BaseIovAdapter<MyVoteProductionEntity, MyVoteProductionAdapter.ActivityGameViewHolder> {

    public MyVoteProductionAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_my_vote_production;
    }

    @Override
    protected ActivityGameViewHolder getViewHolder(View convertView) {
        return new ActivityGameViewHolder(convertView);
    }

    @Override
    protected void onBindView(ActivityGameViewHolder holder, MyVoteProductionEntity item, int position) {
        holder.mAccountView.setAccountInfo(item.getUserInfo());
        // The follow button is hidden on every bind rather than once, so each row's header ends
        // the bind without one.
        holder.mAccountView.setFollowBtnVisible(false);
    }

    public static class ActivityGameViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.accountView)
        AccountView mAccountView;

        public ActivityGameViewHolder(View view) {
            super(view);
        }
    }
}
