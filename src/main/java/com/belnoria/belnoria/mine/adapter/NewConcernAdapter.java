/*
 * Lists new followers by turning each MessageListBean into an AccountInfo for the row's
 * AccountView. The holder's single view field is filled through @BindView by the paired binding
 * class. onBindView passes the sender's details in one call.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.bean.MessageListBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class NewConcernAdapter extends BaseIovAdapter<MessageListBean, NewConcernAdapter.ViewHolder> {
    public NewConcernAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_new_concern;
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindView(ViewHolder viewHolder, MessageListBean data, int pos) {
        // The numeric sendId becomes a String by appending "". The arguments are passed in the
        // order id, username, rank icon, user icon.
        viewHolder.mAccountView.setAccountInfo(new AccountInfo(data.getSendId()+"", data.getUsername(), data.getRankIcon(), data.getUserIcon()));
    }

    public static class ViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.accountView_new_concern)
        AccountView mAccountView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
